package ia;

import java.util.List;

/**
 * Stand-in for Firestore's QuerySnapshot (shrunk name ia.s_2): the view A holds the documents
 * (A.b), and e(document) gives one as a DocumentSnapshot.
 */
public final class s_2 {
    public final View A;

    public s_2(List<na.h_2> documents) {
        this.A = new View(new aa.e_2<>(documents));
    }

    public f e(na.h_2 document) {
        return new f(document.data);
    }

    public static final class View {
        public final aa.e_2<na.h_2> b;

        View(aa.e_2<na.h_2> documents) {
            this.b = documents;
        }
    }
}
