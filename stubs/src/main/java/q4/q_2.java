// Stand-in for Play Billing's buy-intent call without extras (shrunk q4.q_2): answers as q4.w_2.
package q4;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

public final class q_2 extends w_2 {
    public q_2(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        super(client, 0, skuDetails, skuType, null, null);
    }
}
