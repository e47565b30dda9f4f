package g7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's create-user request: a new account, signed in. */
public final class td_2 extends ue_2 {
    private final String email;
    private final String password;

    /** Tenants are not used here. */
    public td_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Task run(we_2 api) {
        if (api.passwords.containsKey(email)) {
            return Tasks.forException(new Exception("An account with this e-mail address already exists."));
        }
        // No strength check here; Firebase Auth rejects weak passwords.
        api.passwords.put(email, password);
        return signedIn(email);
    }
}
