// Stand-in for Play Billing's acknowledge call (shrunk q4.p): the store marks its purchase with
// that token acknowledged, or answers ITEM_NOT_OWNED (8); the answer reaches the listener on the
// main thread.
package q4;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class p implements Callable<Void> {
    public final BillingClientImpl a;
    public final a_2 b;
    public final AcknowledgePurchaseResponseListener c;

    public p(BillingClientImpl client, a_2 params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() throws Exception {
        Purchase owned = BillingClientImpl.purchase;
        d_2 result;
        if (owned != null && owned.a().equals(b.a)) {
            BillingClientImpl.purchase = new Purchase(new JSONObject(owned.a).put("acknowledged", true).toString());
            result = j_2.j;
        } else {
            result = j_2.a(8, "Item not owned.");
        }
        a.c.post(() -> c.a(result));
        return null;
    }
}
