package na;

import com.google.firebase.firestore.DocumentReference;

/** Stand-in for Firestore's DocumentKey (shrunk name na.k_2): the document it names. */
public final class k_2 {
    public final DocumentReference document;

    public k_2(DocumentReference document) {
        this.document = document;
    }
}
