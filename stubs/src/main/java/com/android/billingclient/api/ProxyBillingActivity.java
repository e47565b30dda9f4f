// Stand-in for Play Billing's ProxyBillingActivity: the store's purchase screen. Unpaid, the flow
// ends as cancelled by the user; a purchase a test has set is reported as bought. The answer goes
// out as the store's PURCHASES_UPDATED broadcast.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Purchase purchase = BillingClientImpl.purchase;
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
        // Play Billing launches the buy intent carried in the extras; here the extras are ignored
        // and only purchase decides.
        update.putExtra("RESPONSE_CODE", purchase == null ? 1 : 0);
        if (purchase != null) {
            update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase.a)));
        }
        sendBroadcast(update);
        finish();
    }
}
