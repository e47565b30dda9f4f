/*
 * Keeps at most one interstitial ad ready and shows it on request, skipping both steps for premium
 * users. loadAd starts one request through the Google Mobile Ads SDK and stores the result in ad.
 * showAd attaches an InterstitialFullScreenCallback, sets showing and hands the ad to the
 * activity. The callback reports back to the caller, clears ad and showing, and calls loadAd
 * again, so each dismissal or show failure queues the next ad. The loading, showing and ad fields
 * are read and written by both the manager and its callbacks without locking.
 */
package ads;

import store.AppDataStore;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import uniapp.vpn.R;

public final class InterstitialAdManager {
    public final Context context;
    public final AppDataStore dataStore;
    /**
     * True from the start of a load request until either load callback runs; it blocks a second
     * request and makes showAd report false meanwhile.
     */
    public boolean loading;
    public boolean showing;
    /**
     * The loaded ad waiting to be shown; null before the first load, after a failed load, and once
     * a shown ad is dismissed or fails to show.
     */
    public InterstitialAd ad;

    public InterstitialAdManager(Context context, AppDataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.context = context;
        this.dataStore = dataStore;
    }

    public final void loadAd() {
        // A premium user never loads; a request already in flight or an ad already held also makes
        // this a no-op, so repeated calls leave at most one request and one ad.
        if (dataStore.isPremium() || loading || this.ad != null) {
            return;
        }
        this.loading = true;
        Context context = this.context;
        // The ad unit id comes from string resources. Both callbacks clear loading, so after a
        // failure a later loadAd call can start a new request.
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override // com.google.android.gms.ads.AdLoadCallback
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.this;
                interstitialAdManager.ad = null;
                interstitialAdManager.loading = false;
            }

            @Override // com.google.android.gms.ads.AdLoadCallback
            public final void onAdLoaded(Object adObject) {
                // The SDK's generic load callback passes the ad as an Object, so it is cast back
                // to InterstitialAd before being stored.
                InterstitialAd interstitialAd = (InterstitialAd) adObject;
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.this;
                interstitialAdManager.ad = interstitialAd;
                interstitialAdManager.loading = false;
            }
        });
    }

    public final void showAd(Activity activity, Function1<? super Boolean, Unit> onAdDismissed) {
        // Any one of the four guards sends false to the caller at once; for example, a premium
        // user or an ad still loading gets onAdDismissed(false) without seeing anything. A null
        // callback is allowed and then nothing is reported.
        if (this.ad == null || this.loading || this.dataStore.isPremium() || this.showing) {
            if (onAdDismissed != null) {
                onAdDismissed.invoke(Boolean.FALSE);
            }
        } else {
            InterstitialAd interstitialAd2 = this.ad;
            if (interstitialAd2 != null) {
                // The callback must be attached before show so that dismissal and failure reach
                // this manager and reset its state.
                interstitialAd2.setFullScreenContentCallback(new InterstitialFullScreenCallback(onAdDismissed, this));
            }
            InterstitialAd interstitialAd3 = this.ad;
            if (interstitialAd3 != null) {
                // Held until the ad is dismissed or fails to show, so a second call shows nothing.
                this.showing = true;
                interstitialAd3.show(activity);
            }
        }
    }

    /**
     * Bridges the SDK's full-screen events for one shown ad back to the manager and to the
     * caller's callback; true means shown and dismissed, false means it failed to show.
     */
    public static final class InterstitialFullScreenCallback extends FullScreenContentCallback {
        public final Function1<Boolean, Unit> callback;
        public final InterstitialAdManager manager;

        @SuppressWarnings("unchecked")
        public InterstitialFullScreenCallback(Function1<? super Boolean, Unit> callback, InterstitialAdManager interstitialAdManager) {
            this.callback = (Function1<Boolean, Unit>) callback;
            this.manager = interstitialAdManager;
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdDismissedFullScreenContent() {
            Function1<Boolean, Unit> callback = this.callback;
            if (callback != null) {
                // The caller hears true before the manager is reset, so a showAd call made from
                // inside the callback still sees showing set and gets false at once.
                callback.invoke(Boolean.TRUE);
            }
            InterstitialAd interstitialAd = this.manager.ad;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(null);
            }
            InterstitialAdManager interstitialAdManager = this.manager;
            interstitialAdManager.showing = false;
            interstitialAdManager.ad = null;
            // ad must be null before this call, because loadAd returns without loading while an ad
            // is held.
            interstitialAdManager.loadAd();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            Intrinsics.checkNotNullParameter(adError, "adError");
            // Here the callback is detached before the caller hears false, the reverse of the
            // dismissal order; showing is still set while the caller runs.
            InterstitialAd interstitialAd = this.manager.ad;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(null);
            }
            Function1<Boolean, Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            // The failed ad is dropped and a fresh one loaded, as after a dismissal.
            this.manager.showing = false;
            this.manager.ad = null;
            this.manager.loadAd();
        }

        /**
         * Nothing is done when the ad appears, since showAd already set showing.
         */
        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public final void onAdShowedFullScreenContent() {}
    }
}
