/*
 * Builds purchase flow params for one SKU. When a current SKU is given and the manager holds a
 * cached purchase, the first purchase's a() value is set on the params together with mode 5,
 * turning the flow into a replacement of that purchase.
 */
package billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PurchaseParamsBuilder implements Callable {
    public final SkuDetails skuDetails;
    public final SkuDetails currentSkuDetails;
    public final BillingManager billingManager;

    public PurchaseParamsBuilder(SkuDetails skuDetails, SkuDetails skuDetails2, BillingManager billingManager) {
        this.skuDetails = skuDetails;
        this.currentSkuDetails = skuDetails2;
        this.billingManager = billingManager;
    }

    @Override
    public final Object call() {
        SkuDetails skuDetails = this.skuDetails;
        SkuDetails skuDetails2 = this.currentSkuDetails;
        BillingManager billingManager = this.billingManager;
        // skuDetails must be non-null, while currentSkuDetails may be null.
        Intrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        q4.c_2.a_2 flowParamsBuilder = new q4.c_2.a_2(null);
        ArrayList arrayList = new ArrayList();
        arrayList.add(skuDetails);
        flowParamsBuilder.c = arrayList;
        // A null currentSkuDetails skips the replacement step, so the params describe a plain
        // purchase.
        if (skuDetails2 != null) {
            String str = null;
            List list = billingManager.purchases;
            Purchase purchase;
            // A null purchases list, or no purchase from CollectionsKt.firstOrNull, leaves the params as a plain
            // purchase.
            if (list != null && (purchase = (Purchase) CollectionsKt.firstOrNull(list)) != null) {
                str = purchase.a();
            }
            if (str != null) {
                Timber.e("========> makePurchase: upgrade or downgrade");
                // The first check is always true, so this throws only when str is empty: if
                // purchase.a() returns "", an IllegalArgumentException ends the call.
                if (TextUtils.isEmpty((CharSequence) null) && TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("Old SKU purchase token/id must be provided.");
                }
                flowParamsBuilder.a = str;
                // The value and the mode are set together, and only when a non-empty value exists.
                flowParamsBuilder.b = 5;
            }
        }
        return flowParamsBuilder;
    }
}
