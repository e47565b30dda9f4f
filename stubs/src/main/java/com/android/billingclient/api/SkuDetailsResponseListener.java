// Stand-in for Play Billing's SkuDetailsResponseListener (its method under the code's name c).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void c(q4.d_2 billingResult, List<SkuDetails> skuDetails);
}
