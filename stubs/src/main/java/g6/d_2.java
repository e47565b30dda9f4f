// Stand-in for Google auth's service features (shrunk g6.d_2): the token feature (c).
package g6;

import com.google.android.gms.common.Feature;

public final class d_2 {
    public static final Feature c = new Feature("auth_token", 1L);
}
