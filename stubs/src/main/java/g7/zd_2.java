package g7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's e-mail sign-in request: the password must match the account's. */
public final class zd_2 extends ue_2 {
    private final String email;
    private final String password;

    /** Tenants are not used here. */
    public zd_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Task run(we_2 api) {
        String stored = api.passwords.get(email);
        if (stored == null) {
            return Tasks.forException(new Exception("There is no account with this e-mail address."));
        }
        if (!stored.equals(password)) {
            return Tasks.forException(new Exception("The password is wrong."));
        }
        return signedIn(email);
    }
}
