// Stand-in for Play Billing's acknowledge timeout (shrunk q4.o_2): reports SERVICE_TIMEOUT.
package q4;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public final class o_2 implements Runnable {
    public final AcknowledgePurchaseResponseListener a;

    public o_2(AcknowledgePurchaseResponseListener listener, int kind) {
        this.a = listener;
    }

    @Override
    public void run() {
        a.a(j_2.l);
    }
}
