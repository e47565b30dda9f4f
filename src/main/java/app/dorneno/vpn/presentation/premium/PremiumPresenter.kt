/*
 * Receives billing callbacks as a PurchaseListener and runs each one on the presenter's scope. It
 * keeps the latest SKU list, pushes prices and the owned plan to the PremiumView, and writes the
 * premium flag to the data store. skuDetailResult has to run before acknowledgedPurchase, because
 * purchases are matched against the stored list.
 */
package app.dorneno.vpn.presentation.premium

import androidx.lifecycle.LifecycleOwner
import app.dorneno.vpn.common.base.BasePresenter
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.launch
import store.AppDataStore as UniVpnDataStore
import timber.log.Timber
import repository.BillingGateway
import repository.PurchaseListener as PremiumContract
import kotlin.math.roundToInt

class PremiumPresenter(@JvmField val billingGateway: BillingGateway, private val dataStore: UniVpnDataStore) : BasePresenter<PremiumView>(), PremiumContract {

    @JvmField
    var skuDetails: List<SkuDetails> = emptyList()

    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
        billingGateway.destroy()
    }

    override fun skuDetailResult(skuDetailsList: List<SkuDetails>) {
        getScope().launch {
            Timber.d("skuDetailResult: ${skuDetailsList.size}")
            // Stored before the size check, so the list is kept even when no prices are shown.
            skuDetails = skuDetailsList

            // Prices are shown only when there are exactly two entries, with index 0 treated as
            // lifetime and index 1 as monthly.
            if (skuDetailsList.size != 2) return@launch

            val lifetime = skuDetailsList[0].b.optString("price")
            val monthly = skuDetailsList[1].b.optString("price")
            // The ratio of the two entries' a() values as a percentage. For example, 1500 and 500
            // give 300f, which rounds to 300.
            val percent =
                skuDetailsList[0].a() * 100f / skuDetailsList[1].a()
            view?.showPrices(lifetime, monthly, percent.roundToInt())
        }
    }

    override fun acknowledgedPurchase(purchase: Purchase?, autoRenewing: Boolean) {
        getScope().launch {
            val skus: MutableList<String> = mutableListOf()
            if (purchase != null) {
                if (purchase.c.has("productIds")) {
                    // Multiple IAP
                    val productIds = purchase.c.optJSONArray("productIds")
                    if (productIds != null) {
                        for (i in 0 until productIds.length()) {
                            skus.add(productIds.optString(i))
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    // Single IAP
                    skus.add(purchase.c.optString("productId"))
                }
            }

            // Index of the first stored SKU whose b() equals any purchased id. A null purchase, a
            // purchase with no ids, or an empty skuDetails gives -1, which clears premium.
            val purchasedPlanIndex = skuDetails.indexOfFirst { skuDetail -> skus.any { it == skuDetail.b() } }
            if (purchasedPlanIndex == -1) {
                dataStore.setPremium(false)
            } else {
                dataStore.setPremium(true)
                view?.showPlanSelection(purchasedPlanIndex, autoRenewing)
            }
        }
    }
}
