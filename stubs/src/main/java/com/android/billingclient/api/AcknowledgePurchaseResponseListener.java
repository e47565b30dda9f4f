// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (its method under the code's
// name a).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void a(q4.d_2 billingResult);
}
