// Stand-in for Play Billing's buy-intent call with extras (shrunk q4.w_2): the store offers its
// purchase screen (ProxyBillingActivity) for the SKU.
package q4;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class w_2 implements Callable<Bundle> {
    public w_2(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, c_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        return answer;
    }
}
