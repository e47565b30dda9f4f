// Stand-in for Google Sign-In's GoogleSignInClient (shrunk i6.a_2): the context (a), the options
// (d), and which sign-in this device offers (d(): 4, the sign-in hub of the stand-in).
package i6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
    }

    public int d() {
        return 4;
    }
}
