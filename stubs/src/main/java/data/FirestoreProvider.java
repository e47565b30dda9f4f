package data;

import com.google.firebase.firestore.FirebaseFirestore;

/** Stand-in for the Firestore KTX entry point under this name: Firebase.firestore. */
public final class FirestoreProvider {
    private FirestoreProvider() {
    }

    public static FirebaseFirestore getFirestore() {
        return FirebaseFirestore.getInstance();
    }
}
