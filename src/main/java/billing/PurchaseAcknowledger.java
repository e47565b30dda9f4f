/*
 * Handles the acknowledgement result for one purchase. A success becomes a single emission on an
 * RxJava emitter, the manager's lock object, followed by completion.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;



public final class PurchaseAcknowledger implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final ObservableEmitter emitter;
    public final BillingManager billingManager;

    public PurchaseAcknowledger(Purchase purchase, ObservableEmitter emitter, BillingManager billingManager) {
        this.purchase = purchase;
        this.emitter = emitter;
        this.billingManager = billingManager;
    }

    @Override
    public final void a(q4.d_2 billingResult) {
        Purchase purchase = this.purchase;
        ObservableEmitter emitter = this.emitter;
        BillingManager billingManager = this.billingManager;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        // On any non-zero code it only logs. The emitter gets no value, completion or error, so
        // whatever waits on it stays open.
        if (responseCode != 0) {
            Timber.d(Intrinsics.stringPlus("acknowledgeNonConsumablePurchasesAsync response is ", billingResult.b));
            return;
        }
        Timber.e(Intrinsics.stringPlus("acknowledgePurchase: OK ---> ", purchase));
        // The value is only a marker; subscribers learn of success from its arrival, not its
        // content.
        emitter.onNext(billingManager.lock);
        emitter.onComplete();
    }
}
