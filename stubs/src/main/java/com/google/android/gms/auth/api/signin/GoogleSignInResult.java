// Stand-in for Google Sign-In's GoogleSignInResult: the account (A) and status (z).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {
    public final GoogleSignInAccount A;
    public final Status z;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.A = account;
        this.z = status;
    }
}
