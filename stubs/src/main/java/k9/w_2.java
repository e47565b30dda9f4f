package k9;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's sign-in listener (shrunk name k9.w_2): the user becomes the current one. */
public class w_2 {
    private final FirebaseAuth auth;

    public w_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void a(FirebaseUser user) {
        auth.f = user;
    }
}
