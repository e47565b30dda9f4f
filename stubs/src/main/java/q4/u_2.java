// Stand-in for Play Billing's SKU-query timeout (shrunk q4.u_2): reports SERVICE_TIMEOUT.
package q4;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class u_2 implements Runnable {
    public final SkuDetailsResponseListener a;

    public u_2(SkuDetailsResponseListener listener, int kind) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.c(j_2.l, null);
    }
}
