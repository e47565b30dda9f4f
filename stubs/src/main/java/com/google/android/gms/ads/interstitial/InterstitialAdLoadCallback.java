// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback; onAdLoaded takes the loaded
// InterstitialAd (as Object, the form the code overrides).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
