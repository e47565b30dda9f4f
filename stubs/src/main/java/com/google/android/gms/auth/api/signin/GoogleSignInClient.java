// Stand-in for Google Sign-In's GoogleSignInClient: the context (a), the options
// (d), and which sign-in this device offers (d(): 4, the sign-in hub of the stand-in).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignInClient {
    public final Context a;
    public final GoogleSignInOptions d;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
    }

    public int d() {
        return 4;
    }
}
