package com.google.firebase.firestore;

/** Stand-in for Firestore's DocumentReference under the shrunk name the code also uses. */
public final class a_2 extends DocumentReference {
    a_2(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }
}
