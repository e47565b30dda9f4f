package g7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's update-password request, for the user given with g(user). */
public final class ud_2 extends ue_2 {
    private final String password;

    /** Kind 2 is the password change, the only kind used. */
    public ud_2(String password, int kind) {
        this.password = password;
    }

    @Override
    Task run(we_2 api) {
        api.passwords.put(user.getEmail(), password);
        f.a(user);
        return Tasks.forResult(null);
    }
}
