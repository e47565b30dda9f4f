/*
 * Ends the display of the controller's interstitial ad by resuming a suspended coroutine: true
 * after the user dismisses the ad, false if it could not be shown. Both paths detach this callback
 * from the ad, drop the ad from the controller and clear isInterstitialShowing before resuming.
 * The resumed code therefore finds no ad held and may start a new load; unlike
 * InterstitialAdManager, nothing here reloads on its own.
 */
package ads;

import app.dorneno.vpn.ads.OpenAppAdsController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class OpenAppFullScreenCallback extends FullScreenContentCallback {
    public final OpenAppAdsController controller;
    public final Continuation<Boolean> callback;

    @SuppressWarnings("unchecked")
    public OpenAppFullScreenCallback(OpenAppAdsController openAppAdsController, Continuation<? super Boolean> callback) {
        this.controller = openAppAdsController;
        this.callback = (Continuation<Boolean>) callback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        InterstitialAd interstitialAd = this.controller.interstitialAd;
        if (interstitialAd != null) {
            // Detached before the field is cleared, since afterwards the ad can no longer be
            // reached through the controller.
            interstitialAd.setFullScreenContentCallback(null);
        }
        OpenAppAdsController openAppAdsController = this.controller;
        openAppAdsController.interstitialAd = null;
        openAppAdsController.isInterstitialShowing = false;
        this.callback.resumeWith(Boolean.TRUE);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterstitialAd interstitialAd = this.controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }
        OpenAppAdsController openAppAdsController = this.controller;
        openAppAdsController.interstitialAd = null;
        openAppAdsController.isInterstitialShowing = false;
        // A show failure reports false but leaves the same cleared state as a dismissal.
        this.callback.resumeWith(Boolean.FALSE);
    }
}
