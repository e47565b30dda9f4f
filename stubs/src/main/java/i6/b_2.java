// Stand-in for Google Sign-In's GoogleSignInResult (shrunk i6.b_2): the account (A) and status (z).
package i6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final GoogleSignInAccount A;
    public final Status z;

    public b_2(GoogleSignInAccount account, Status status) {
        this.A = account;
        this.z = status;
    }
}
