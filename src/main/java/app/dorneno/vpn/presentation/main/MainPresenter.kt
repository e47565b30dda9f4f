/*
 * onCreate makes a new disposable holder and launches bindCoroutine in presenterScope. onDestroy
 * runs the base teardown and then cancels that scope, so no coroutine of this presenter outlives
 * it. onConfigsLoaded passes each config to a new TaskCallback.
 */
package app.dorneno.vpn.presentation.main

import ads.TaskCallback
import androidx.lifecycle.LifecycleOwner
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.domain.model.AdsConfig
import billing.AnonymousLogin
import coroutines.PresenterScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import registertoken.ReferrerInstallRegister

/**
 * The main screen's presenter: the background server sync, the ads config, and the install
 * referrer registered once it is created.
 */
class MainPresenter(
    private val presenterScope: PresenterScope,
    repository: AnonymousLogin,
    val referrerInstallRegister: ReferrerInstallRegister,
) : BasePresenter<MainView>() {

    val dataSyncManager = DataSyncManager(repository.context)

    val configRepository = ConfigRepository()

    override fun onCreate(owner: LifecycleOwner) {
        // MainFragment.initData subscribes from onViewCreated, before onStart: the holder is made
        // here and kept through every onStart.
        disposable = CompositeDisposable()
        presenterScope.launch { bindCoroutine() }
    }

    /**
     * Empty and without a super call, so the base onStart does not run.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A cancelled scope stays cancelled, and coroutines launched in it later never run their
        // body.
        presenterScope.cancel()
    }

    fun onConfigsLoaded(config: AdsConfig) {
        TaskCallback(this, 0).accept(config)
    }
}
