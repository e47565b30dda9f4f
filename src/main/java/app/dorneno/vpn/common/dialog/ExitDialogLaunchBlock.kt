/*
 * A suspend function object that collects adState while its coroutine lives. A StateFlow never
 * completes, so invoke returns only when it is cancelled. Each value either hides the ad view or
 * shows it and binds the ad.
 */
package app.dorneno.vpn.common.dialog

import android.view.View
import app.dorneno.vpn.ads.UniVpnNativeAdView
import uniapp.vpn.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the exit dialog's native ad whenever the dialog's ads controller has one.
 */
class ExitDialogLaunchBlock(private val fragment: ExitDialogFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.nativeAdsController.adState.collect { ad ->
            val adView = fragment.findCachedView(R.id.nativeAdView) as UniVpnNativeAdView
            adView.visibility = if (ad == null) View.GONE else View.VISIBLE
            ad?.let { adView.bindNativeAd(it) }
        }
    }
}
