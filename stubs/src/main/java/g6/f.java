// Stand-in for Google auth's GoogleAuthUtil internals (shrunk g6.f): the token service's
// component (b), the logger (c), the account check (c), and reading a service answer (a, b).
package g6;

import android.accounts.Account;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;

public final class f {
    public static final ComponentName b = new ComponentName("com.google.android.gms", "com.google.android.gms.auth.GetToken");
    public static final Logger c = new Logger("GoogleAuthUtil", new String[0]);

    public static void c(Account account) {
        if (account == null || TextUtils.isEmpty(account.name)) {
            throw new IllegalArgumentException("Account name cannot be empty!");
        }
    }

    /** The answer of a finished service call. */
    public static Object b(Task task) throws ApiException {
        if (task.getException() instanceof ApiException) {
            throw (ApiException) task.getException();
        }
        return task.getResult();
    }

    public static TokenData a(Bundle answer) {
        return new TokenData(answer.getString("authtoken"));
    }
}
