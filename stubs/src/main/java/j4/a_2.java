// Stand-in for Google auth's flag supplier for one context (shrunk j4.a_2).
package j4;

import android.content.Context;

import b7.g0_2;

public final class a_2 implements g0_2 {
    public a_2(Context context, int kind) {
    }
}
