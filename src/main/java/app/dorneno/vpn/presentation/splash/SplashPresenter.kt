/*
 * On start, reads the configs collection from Firestore once, maps the snapshot through
 * MultiTask.KIND_1 to an AdsConfig and moves to the main thread. A successful read may show the
 * app-open ad before MainActivity starts, and a failed one goes straight to MainActivity. The
 * loading indicator is turned on at start and off on both paths.
 */
package app.dorneno.vpn.presentation.splash

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.BaseView
import app.dorneno.vpn.ads.OpenAppAdsController
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.domain.model.AdsConfig
import app.dorneno.vpn.presentation.main.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.launch
import splash.MultiTask

/**
 * Loads the remote app config (ads settings and product ids), shows the app-open ad when the
 * config allows it, then opens the main screen.
 */
class SplashPresenter(private val openAppAdsController: OpenAppAdsController, private val context: Context) :
    BasePresenter<BaseView>() {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        view?.setLoading(true)
        // The Firestore task's listeners feed the Single, so a failed read reaches the error
        // handler and opens the main screen with no ad.
        getDisposable().add(Single.create<QuerySnapshot> { emitter ->
            FirebaseFirestore.getInstance().collection("configs").get()
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.onError(it) }
        }.map(MultiTask.KIND_1).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config -> showAdThenMain(config as AdsConfig) }, { openMain() }))
    }

    private fun showAdThenMain(config: AdsConfig) {
        view?.setLoading(false)
        getScope().launch {
            // Only the exact string "true" enables the ad, so "True" or null skips it, and a false
            // from loadAd also skips showAd; openMain runs in every case.
            if (config.show == "true" && openAppAdsController.loadAd()) openAppAdsController.showAd()
            openMain()
        }
    }

    private fun openMain() {
        view?.setLoading(false)
        MainActivity.start(context, true)
    }
}
