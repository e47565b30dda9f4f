/*
 * Registered both as activity lifecycle callbacks, which keep the resumed activity in
 * currentActivity, and as a lifecycle observer whose onStart shows an ad already loaded. loadAd
 * and showAd each suspend until the callback they hand this controller and the continuation
 * resumes it. The three public flags are the state those callbacks share with this class.
 */
package app.dorneno.vpn.ads

import ads.OpenAppAdLoadCallback
import ads.OpenAppFullScreenCallback
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import store.AppDataStore
import uniapp.vpn.R

/**
 * The app-open ad: loaded and shown for non-premium users over the activity in front, and shown
 * again when the app comes back to the foreground with an ad loaded.
 */
class OpenAppAdsController(private val context: Context, private val dataStore: AppDataStore) :
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var isInterstitialShowing = false
    @JvmField var isInterstitialLoading = false
    private var currentActivity: Activity? = null

    /**
     * True when an ad is ready to show.
     */
    suspend fun loadAd(): Boolean {
        // Premium users and loads already in flight get false at once, and a cached ad gives true
        // without a new request.
        if (dataStore.isPremium() || isInterstitialLoading) return false
        if (interstitialAd != null) return true
        isInterstitialLoading = true
        return suspendCancellableCoroutine { continuation ->
            InterstitialAd.load(context, context.getString(R.string.admob_interstitial_unit_id),
                AdRequest.Builder().build(), OpenAppAdLoadCallback(this, continuation))
        }
    }

    /**
     * True once the ad was shown and dismissed.
     */
    suspend fun showAd(): Boolean {
        // Fields are copied to locals, so the checks below hold for the very values used after
        // them.
        val ad = interstitialAd
        val activity = currentActivity
        if (ad == null || activity == null || isInterstitialShowing || dataStore.isPremium()) return false
        // Set before show, so an onStart that arrives while the ad is up gets false instead of a
        // second show.
        isInterstitialShowing = true
        return suspendCancellableCoroutine { continuation ->
            ad.setFullScreenContentCallback(OpenAppFullScreenCallback(this, continuation))
            ad.show(activity)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The launch is tied to the owner's scope, and its result is dropped.
        if (interstitialAd != null) owner.lifecycleScope.launch { showAd() }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Compared by identity, so destroying an older activity after a newer one resumed keeps
        // the newer one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
