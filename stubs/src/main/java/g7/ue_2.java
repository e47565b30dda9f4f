package g7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import k9.w_2;

/**
 * Stand-in for a Firebase Auth API request (shrunk name g7.ue_2): the app (f(app)), the user it
 * acts on (g(user)) and the listener told of the signed-in user (d(listener), field f).
 */
public abstract class ue_2 {
    FirebaseApp app;
    FirebaseUser user;
    public w_2 f;

    public final void f(FirebaseApp app) {
        this.app = app;
    }

    public final void d(w_2 listener) {
        this.f = listener;
    }

    public final void g(FirebaseUser user) {
        this.user = user;
    }

    abstract Task run(we_2 api);

    final Task<AuthResult> signedIn(String email) {
        FirebaseUser user = new FirebaseUser(email, app);
        f.a(user);
        return Tasks.forResult(new AuthResult(user));
    }
}
