package g7;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Auth's accounts API (shrunk name g7.we_2): the accounts, e-mail to
 * password, kept in memory, and the password-reset mails sent. a(request) runs one request.
 */
public final class we_2 {
    /**
     * Held in memory here, not on Firebase Auth's servers.
     */
    final Map<String, String> passwords = new HashMap<>();
    public final List<String> resetMails = new ArrayList<>();

    public synchronized Task a(ue_2 request) {
        return request.run(this);
    }
}
