// Stand-in for Firestore's LocalDocumentsView (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.local;

import java.util.Set;

public interface LocalDocumentsView {
    void recalculateAndSaveOverlays(Set keys);

    Object getDocuments(Object keys);
}
