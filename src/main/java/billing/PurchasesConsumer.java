/*
 * The last step of BillingManager.handlePurchases, run on the main thread. Because it reads
 * purchaseListener at delivery time, clearing the listener in destroy stops later deliveries.
 */
package billing;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import repository.PurchaseListener;


/**
 * Hands the purchase picked by CollectionsKt.firstOrNull, plus the fromPurchaseUpdate flag, to the listener. With
 * no listener set, the list is dropped.
 */
public final class PurchasesConsumer implements Consumer {
    public final BillingManager billingManager;
    /**
     * This is true for lists from the purchase-update callback and false for lists from
     * queryActivePurchases.
     */
    public final boolean fromPurchaseUpdate;

    public PurchasesConsumer(BillingManager billingManager, boolean z) {
        this.billingManager = billingManager;
        this.fromPurchaseUpdate = z;
    }

    @Override
    public final void accept(Object obj) {
        BillingManager billingManager = this.billingManager;
        boolean z = this.fromPurchaseUpdate;
        List<Purchase> list = (List) obj;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        PurchaseListener listener = billingManager.purchaseListener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // An empty list passes null to the listener. A null list throws at the check above it.
            listener.acknowledgedPurchase((Purchase) CollectionsKt.firstOrNull(list), z);
        }
    }
}
