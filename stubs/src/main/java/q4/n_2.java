// Stand-in for Play Billing's broadcast manager (shrunk q4.n_2): the context (A) and the
// PURCHASES_UPDATED receiver (B) the client registers.
package q4;

import android.content.Context;

public final class n_2 {
    public final Context A;
    public final m_2 B;

    public n_2(Context context, e_2 listener) {
        this.A = context;
        this.B = new m_2(this, listener);
    }
}
