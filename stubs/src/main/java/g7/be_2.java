package g7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.ActionCodeSettings;

/** Stand-in for Firebase Auth's send-mail request: the password-reset mail, recorded in the API. */
public final class be_2 extends ue_2 {
    private final String email;

    /** The settings and tenant are not used here. */
    public be_2(String email, ActionCodeSettings settings, String tenantId) {
        this.email = email;
    }

    @Override
    Task run(we_2 api) {
        // Only recorded here; Firebase Auth's server would send the mail.
        api.resetMails.add(email);
        return Tasks.forResult(null);
    }
}
