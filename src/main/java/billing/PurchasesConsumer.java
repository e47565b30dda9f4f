package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.collections.CollectionsKt;

import q1.y_2;

import repository.PurchaseListener;


/**
 * Hands the purchase picked by be.k_2.x, plus the fromPurchaseUpdate flag, to the listener. With
 * no listener set, the list is dropped.
 */
public final class PurchasesConsumer implements nd.b_2 {
    public final BillingManager billingManager;
    public final boolean fromPurchaseUpdate;

    public PurchasesConsumer(BillingManager billingManager, boolean z) {
        this.billingManager = billingManager;
        this.fromPurchaseUpdate = z;
    }

    @Override
    public final void b(Object obj) {
        BillingManager billingManager = this.billingManager;
        boolean z = this.fromPurchaseUpdate;
        List<Purchase> list = (List) obj;
        y_2.i(billingManager, "this$0");
        PurchaseListener listener = billingManager.purchaseListener;
        if (listener != null) {
            y_2.h(list, "it");
            listener.acknowledgedPurchase((Purchase) CollectionsKt.firstOrNull(list), z);
        }
    }
}
