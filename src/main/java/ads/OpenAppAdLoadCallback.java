/*
 * Turns one interstitial load for OpenAppAdsController into a coroutine result: the suspended
 * caller resumes with true once the ad is stored on the controller, or false if loading failed.
 * Either way isInterstitialLoading is cleared first, so the resumed code sees the controller idle.
 */
package ads;

import app.dorneno.vpn.ads.OpenAppAdsController;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class OpenAppAdLoadCallback extends InterstitialAdLoadCallback {
    public final OpenAppAdsController controller;
    public final Continuation<Boolean> callback;

    @SuppressWarnings("unchecked")
    public OpenAppAdLoadCallback(OpenAppAdsController openAppAdsController, Continuation<? super Boolean> callback) {
        this.controller = openAppAdsController;
        this.callback = (Continuation<Boolean>) callback;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.controller.isInterstitialLoading = false;
        // A continuation may be resumed only once, and each of the two methods resumes it a single
        // time.
        this.callback.resumeWith(Boolean.FALSE);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        OpenAppAdsController openAppAdsController = this.controller;
        openAppAdsController.interstitialAd = interstitialAd;
        openAppAdsController.isInterstitialLoading = false;
        // The ad is stored before resuming so the resumed coroutine finds it on the controller.
        this.callback.resumeWith(Boolean.TRUE);
    }
}
