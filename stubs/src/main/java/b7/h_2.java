// Stand-in for Google auth's flag store (shrunk b7.h_2), bound to one context (a).
package b7;

import android.content.Context;

public final class h_2 {
    public final Context a;

    public h_2(Context context, g0_2 flags) {
        this.a = context;
    }
}
