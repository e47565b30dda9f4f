// Stand-in for Google auth's UserRecoverableAuthException (shrunk g6.c_2).
package g6;

import android.content.Intent;

public class c_2 extends a_2 {
    public c_2(String message, Intent intent) {
        super(message, null);
    }
}
