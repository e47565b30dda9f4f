package cf;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Stand-in for the Firebase KTX entry points as Java calls them (shrunk name cf.b_2): f() is
 * Firebase.auth, g() is Firebase.firestore.
 */
public final class b_2 {
    private b_2() {
    }

    public static FirebaseAuth f() {
        return FirebaseAuth.getInstance();
    }

    public static FirebaseFirestore g() {
        return FirebaseFirestore.getInstance();
    }
}
