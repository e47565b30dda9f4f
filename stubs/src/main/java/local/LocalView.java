// Stand-in for Firestore's LocalDocumentsView (dead branch of billing/AnonymousUserTask): members the code names only.
package local;

import java.util.Set;

public interface LocalView {
    void recalculate(Set keys);

    Object getDocuments(Object keys);
}
