package ads;

import app.dorneno.vpn.ads.OpenAppAdsController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import q1.y_2;

import app.coroutines.h_2;

/**
 * Ends a show. On dismissal and on failure alike, the ad is detached and dropped and the showing
 * flag is cleared, so each ad is shown at most once. The caller gets TRUE on dismissal and FALSE
 * on failure.
 */
public final class OpenAppFullScreenCallback extends FullScreenContentCallback {
    public final OpenAppAdsController controller;
    public final h_2<Boolean> callback;

    @SuppressWarnings("unchecked")
    public OpenAppFullScreenCallback(OpenAppAdsController openAppAdsController, h_2<? super Boolean> callback) {
        this.controller = openAppAdsController;
        this.callback = (h_2<Boolean>) callback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // The callback is detached before the reference is dropped, so the finished ad sends no
        // further events.
        InterstitialAd interstitialAd = this.controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }
        OpenAppAdsController openAppAdsController = this.controller;
        openAppAdsController.interstitialAd = null;
        openAppAdsController.isInterstitialShowing = false;
        this.callback.h(Boolean.TRUE);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        y_2.i(adError, "adError");
        InterstitialAd interstitialAd = this.controller.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }
        OpenAppAdsController openAppAdsController = this.controller;
        openAppAdsController.interstitialAd = null;
        openAppAdsController.isInterstitialShowing = false;
        this.callback.h(Boolean.FALSE);
    }
}
