/*
 * A lifecycle observer that requests one native ad through AdMob's AdLoader when its owner starts,
 * using the unit id from resources. The ad callbacks are built around this controller. adState
 * holds the current ad for collectors such as ExitDialogLaunchBlock.
 */
package app.dorneno.vpn.ads

import ads.NativeAdListener
import ads.TaskCallback
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import store.AppDataStore
import uniapp.vpn.R

/**
 * Loads a native ad each time its owner starts, unless the user is premium or a load is running,
 * and publishes it in adState; the ad is destroyed with the owner.
 */
class NativeAdsController(private val context: Context, @JvmField val dataStore: AppDataStore) : DefaultLifecycleObserver {

    @JvmField
    var isLoading = false

    @JvmField
    val adState = MutableStateFlow<NativeAd?>(null)

    override fun onStart(owner: LifecycleOwner) {
        // A premium user, or a start while isLoading is still true, adds no request.
        if (dataStore.isPremium() || isLoading) return
        isLoading = true
        AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))
            .forNativeAd(TaskCallback(this, 0))
            .withAdListener(NativeAdListener(this))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // destroy frees the ad's resources first, and the null set next makes collectors hide
        // their ad view.
        adState.value?.destroy()
        adState.value = null
    }
}
