/*
 * Both methods are called from billing code; acknowledgedPurchase passes the renewal flag
 * alongside the purchase.
 */
package repository;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** What the premium screen hears from billing: the plans' details, then the active purchase. */
public interface PurchaseListener {
    void skuDetailResult(List<SkuDetails> skuDetailsList);

    void acknowledgedPurchase(Purchase purchase, boolean autoRenewing);
}
