/*
 * Handles only load failures of native ads for a NativeAdsController, clearing its isLoading flag
 * so it may request again; success goes through TaskCallback.onNativeAdLoaded, which clears the
 * same flag.
 */
package ads;

import app.dorneno.vpn.ads.NativeAdsController;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final NativeAdsController controller;

    public NativeAdListener(NativeAdsController nativeAdsController) {
        this.controller = nativeAdsController;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.controller.isLoading = false;
    }
}
