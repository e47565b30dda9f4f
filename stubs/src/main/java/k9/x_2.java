package k9;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for Firebase Auth's user-update listener (shrunk name k9.x_2): as w_2, the updated user stays current. */
public final class x_2 extends w_2 {
    public x_2(FirebaseAuth auth) {
        super(auth);
    }
}
