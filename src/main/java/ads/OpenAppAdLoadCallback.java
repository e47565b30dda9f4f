package ads;

import app.dorneno.vpn.ads.OpenAppAdsController;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import q1.y_2;

import app.coroutines.h_2;

/**
 * Stores a loaded interstitial on the controller and resumes the waiting caller with whether the
 * load succeeded.
 */
public final class OpenAppAdLoadCallback extends InterstitialAdLoadCallback {
    public final OpenAppAdsController controller;
    public final h_2<Boolean> callback;

    @SuppressWarnings("unchecked")
    public OpenAppAdLoadCallback(OpenAppAdsController openAppAdsController, h_2<? super Boolean> callback) {
        this.controller = openAppAdsController;
        this.callback = (h_2<Boolean>) callback;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        y_2.i(loadAdError, "loadAdError");
        // The flag is cleared before resuming, so code that runs after resumption sees the load as
        // finished.
        this.controller.isInterstitialLoading = false;
        this.callback.h(Boolean.FALSE);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        y_2.i(interstitialAd, "interstitialAd");
        OpenAppAdsController openAppAdsController = this.controller;
        // The ad is stored before the caller resumes with TRUE, so it is already available to that
        // caller.
        openAppAdsController.interstitialAd = interstitialAd;
        openAppAdsController.isInterstitialLoading = false;
        this.callback.h(Boolean.TRUE);
    }
}
