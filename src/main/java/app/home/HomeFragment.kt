/*
 * Drives a VPN home screen that shows the chosen server, starts and stops the connection, animates
 * connection progress and shows traffic figures. The server row opens a ServerListFragment child.
 * A connect request goes through requestVpnPermission, which either connects at once or waits for
 * the system consent result in onActivityResult before connectVpn asks the presenter to start. The
 * integer connectionState, set through setProgressState, links these steps: 1 after a start is
 * accepted, 2 once connected, DEFAULT_VALUE otherwise. It gates both the idle UI reset and
 * reconnect requests, while EventBus events received between onStart and onStop swap servers,
 * trigger reconnects and close the server list.
 */
package app.home

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dorneno.vpn.common.UiUtils
import uniapp.vpn.R
import app.dorneno.vpn.presentation.main.MainFragment.TabSelectionListener
import app.dorneno.vpn.common.MyApp
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.common.widget.SelectionItemView
import app.dorneno.vpn.domain.model.Server
import app.dorneno.vpn.presentation.home.HomePresenter
import store.AppDataStore as UniVpnDataStore
import ads.InterstitialAdManager
import events.ActionEvent
import events.VpnInfoEvent
import app.dorneno.vpn.common.dialog.ConnectButtonClickListener
import app.dorneno.vpn.common.dialog.ToolbarClickListener
import serverlist.ServerListFragment
import utils.setupChart
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.eventbus.VpnErrorEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseHiltFragment<HomeView, HomePresenter>(), HomeView, TabSelectionListener {

    /**
     * Shown when the VPN disconnects; its showing flag is set before a reconnect triggered by
     * VpnInfoEvent.
     */
    lateinit var interstitialAdsController: InterstitialAdManager
    /**
     * Supplies the server, the connection state and the VPN start, and is also returned by
     * createPresenter; as a lateinit it throws if read before being assigned.
     */
    lateinit var presenter: HomePresenter

    fun requirePresenter() = presenter
    /**
     * Provides premiumFlow, which observePremium watches.
     */
    lateinit var dataStore : UniVpnDataStore
    /**
     * Fake progress animation started by connectVpn, kept so a later connected state, disconnect
     * or view teardown can cancel it.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Holds 0 (DEFAULT_VALUE), 1 or 2 as set by setProgressState, and is exposed to Java as a
     * plain field.
     */
    @JvmField
    var connectionState = DEFAULT_VALUE

    override fun onTabIndexChanged(index: Int) {
        // Only tab index 0 (TAB_SELECTED) is this screen; other tabs leave the status bar alone.
        if (index != TAB_SELECTED) return

        val serverListFragment = childFragmentManager
            .findFragmentByTag(ServerListFragment::class.java.name)

        // Records whether the server-list color was applied, so the primary color is used when no
        // list is open; with no activity, neither color is set.
        var toolbarChanged = false

        if (serverListFragment != null) {
            activity?.let {
                UiUtils.setStatusBarColor(it, R.color.colorNavBottomBackground, false)
                toolbarChanged = true
            }
        }

        if (!toolbarChanged) {
            activity?.let {
                UiUtils.setStatusBarColor(it, R.color.colorPrimary, false)
            }
        }
    }

    override fun initData() {
        // lấy lại server gần nhất
        updateServerInfo(presenter.getCurrentServer())
        // Passing nulls makes both traffic labels read "0 B" until real values arrive.
        showMessage(null, null)
        // The charts get fixed sample values, not live traffic.
        setupChart(requireView().findViewById<LineChart>(R.id.chartUpload), intArrayOf(5, 30, 100, 65, 80))
        setupChart(requireView().findViewById<LineChart>(R.id.chartDownload), intArrayOf(5, 30, 65, 50, 100))

        // Restores the connected or idle look to match the presenter, because the view may be
        // recreated while the VPN is still running.
        updateConnectionUi(presenter.isConnected())

        observePremium()
    }

    private fun observePremium() {
        // Tied to the view lifecycle, so collection stops with the view; collectLatest drops an
        // unfinished handling when a new premium value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            dataStore.premiumFlow.collectLatest { isPremium ->

                if (!isPremium) {
                    val selectedServer = Server.getDraft()

                    // Losing premium while a premium server is the saved draft stops a running
                    // tunnel and clears the server row. For example, when premium goes from true
                    // to false with a premium server connected, the tunnel stops and the default
                    // title appears.
                    if (selectedServer?.premium == true) {
                        if (presenter.isConnected()) {
                            OpenVPNThread.stop()
                            updateConnectionUi(false)
                        }
                        updateServerInfo(null)
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun initViews() {
        requireView().findViewById<SelectionItemView>(R.id.btnServers)
            .setOnClickListener(ToolbarClickListener(this, 2))
        requireView().findViewById<CardView>(R.id.btnConnect)
            .setOnClickListener(ConnectButtonClickListener(this, 2))
    }

    override fun showMessage(upload: String?, download: String?) {
        // The Elvis fallback keeps the labels at "0 B" when null is passed, as initData and onStop
        // do.
        requireView().findViewById<TextView>(R.id.tvUpload).text = upload ?: "0 B"
        requireView().findViewById<TextView>(R.id.tvDownload).text = download ?: "0 B"
    }

    override fun onServerSelected(server: Server?) {
        // launchWhenStarted defers the child transaction and view lookups until the view lifecycle
        // is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            hideServerListFragment()
            updateServerInfo(server)
        }
    }

    override fun onConnected() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only the rating check waits one second; the toast, UI change and analytics below run
            // immediately, before it.
            delay(1000)

            // Defaults to not rated when the app context or preferences are missing, so the dialog
            // is still offered.
            var isRated = false
            MyApp.getInstance().applicationContext?.apply {
                getSharedPreferences("myPref", Context.MODE_PRIVATE)?.apply {
                    isRated = getBoolean("kEY_RATING_APP", false)
                }
            }

            if(!isRated) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    RatingDialogCoroutine(this@HomeFragment, null).invoke(this, null)
                }
            }
        }

        Toast.makeText(
            context,
            getString(R.string.connected),
            Toast.LENGTH_SHORT
        ).show()
        updateConnectionUi(true)
        // Logs the current server's country as a vpn_connected event, and logs nothing if no
        // server is set.
        presenter.let {
            it.getCurrentServer()?.apply {
                Firebase.analytics.logEvent(
                    "vpn_connected",
                    bundleOf(
                        "country_name" to country,
                        "country_code" to countryCode
                    )
                )
            }
        }
    }

    private fun updateConnectionUi(isConnected: Boolean) {
        if (isConnected) {
            requireView().findViewById<TextView>(R.id.tvState).text = getString(R.string.disconnect)
            requireView().findViewById<View>(R.id.viewProgress).visibility = View.VISIBLE

            // Any fake progress run is cancelled and the bar is forced to full width, so a
            // connection that finishes early shows a full bar rather than a partial one.
            progressAnimator?.cancel()
            val progressView = requireView().findViewById<View>(R.id.viewProgress)
            val params = progressView.layoutParams as FrameLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            progressView.layoutParams = params

            setProgressState(2)

            // The current traffic totals are read from OpenVPNService's static text.
            requireView().findViewById<TextView>(R.id.tvUpload).text = OpenVPNService.sentText
            requireView().findViewById<TextView>(R.id.tvDownload).text = OpenVPNService.receivedText
        } else {
            // While the state is 1, an idle update is ignored so a start in progress keeps its
            // animation. Callers that must force idle, like showDisconnected, reset the state
            // first.
            if (connectionState == 1) return

            requireView().findViewById<TextView>(R.id.tvState).text = getString(R.string.connect)
            requireView().findViewById<View>(R.id.viewProgress).visibility = View.INVISIBLE
            setProgressState(DEFAULT_VALUE)

            // The idle branch reports the last per-second speeds to the presenter.
            presenter.sendAnalytics(
                uploadSpeed = OpenVPNService.sentPerSecond,
                downloadSpeed = OpenVPNService.receivedPerSecond
            )
        }
    }

    override fun showDisconnected() {
        interstitialAdsController.showAd(requireActivity(), null)
        // The state is reset to DEFAULT_VALUE before updateConnectionUi(false) runs. If it were
        // still 1, that idle update would return early and leave the old label and bar.
        progressAnimator?.cancel()
        setProgressState(DEFAULT_VALUE)
        updateConnectionUi(false)
        presenter.getCurrentServer()?.apply {
            Firebase.analytics.logEvent(
                "vpn_disconnected",
                bundleOf(
                    "country_name" to country,
                    "country_code" to countryCode
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started
        // period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The UI is refreshed from the presenter before unregistering, and the traffic labels are
        // reset only when not connected.
        updateConnectionUi(presenter.isConnected())
        if (!presenter.isConnected()) {
            showMessage(null, null)
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionEvent(event: ActionEvent) {
        // Another component can close the server list by posting this action string.
        if (event.action == ACTION_REMOVE_SERVER_LIST_FRAGMENT) {
            hideServerListFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onVpnErrorEvent(event: VpnErrorEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnInfoEvent(event: VpnInfoEvent) {
        // A reconnect first stops the current tunnel and resets the UI, but updateConnectionUi
        // skips that reset when the state is 1.
        if (event.reconnect) {
            OpenVPNThread.stop()
            updateConnectionUi(false)
            interstitialAdsController.showing = true
        }
        hideServerListFragment()
        updateServerInfo(event.server)
        // Uses the fragment's lifecycle rather than the view's. For example, on a reconnect from
        // state 2, the idle update sets the state to 0, so after 1000 ms the permission request
        // runs. Without a reconnect, while already at state 2, only the server row changes.
        lifecycleScope.launchWhenStarted {
            if (event.reconnect) {
                delay(1000)
            }

            if (connectionState != 2) {
                requestVpnPermission(this@HomeFragment)
            }
        }
    }

    private fun updateServerInfo(server: Server?) {
        requireView().findViewById<SelectionItemView>(R.id.btnServers).apply {
            // A null server or an empty flag URL shows the globe icon, and a null country shows
            // the select-fastest-server title.
            if (server?.flagUrl.isNullOrEmpty()) {
                setFlag(R.drawable.ic_globe)
            } else {
                setFlag(server?.flagUrl)
            }
            setTitle(server?.country ?: getString(R.string.select_the_fastest_server))
            setDescription(server?.state)
        }

        // Only a non-null server is saved as the draft, so updateServerInfo(null) clears the row
        // but keeps the earlier draft.
        server?.saveDraft()
    }

    override fun createPresenter(): BasePresenter<HomeView> = presenter

    /**
     * Returns false when no list is attached, and true after scheduling its removal.
     */
    fun hideServerListFragment(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(ServerListFragment::class.java.name) ?: return false
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
        return true
    }

    /**
     * Stores the state, then picks the logo animation: 1 and DEFAULT_VALUE play the connect clip
     * once, and 2 loops the connected clip; any other value is only stored.
     */
    fun setProgressState(state: Int) {
        connectionState = state
        when (state) {
            1, DEFAULT_VALUE -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieLogo).apply {
                    setAnimation(R.raw.ic_logo_connect)
                    repeatMode = LottieDrawable.RESTART
                    repeatCount = 0
                    playAnimation()
                }
            }
            2 -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieLogo).apply {
                    setAnimation(R.raw.ic_logo_connected)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        }
    }

    /**
     * delayDuration becomes the animator's start delay: 0 when permission was already held, or
     * CONNECT_DELAY_MS (500) after the consent dialog.
     */
    private fun connectVpn(delayDuration: Long) {
        val server = presenter.getCurrentServer()
        // With no server chosen, the list opens instead of connecting.
        if (server == null) {
            showServerListFragment()
            return
        }
        if (presenter.startVpnInternal(server)) {
            requireView().findViewById<LottieAnimationView>(R.id.lottieLogo).playAnimation()
            setProgressState(1)

            val progressView = requireView().findViewById<View>(R.id.viewProgress).apply {
                visibility = View.VISIBLE
            }

            val params = progressView.layoutParams as FrameLayout.LayoutParams
            // The width is read once here, and the update listener receives this value together
            // with the shared layout params.
            val totalWidth = progressView.width

            // Animates from 0 to 100 over 5000 ms with deceleration, so most of the range is
            // covered early.
            progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
                duration = 5000L
                interpolator = DecelerateInterpolator()
                startDelay = delayDuration

                addUpdateListener(ProgressUpdateListener(totalWidth, params, this@HomeFragment))
                addListener(FakeProgressAnimatorListener(this@HomeFragment))
            }
            progressAnimator?.start()
        } else {
            // A refused start shows a generic error toast and leaves the state unchanged.
            context?.let {
                UiUtils.showToast(it, getString(R.string.something_wrong))
            }
        }
    }

    /**
     * The server row opens the server list.
     */
    fun handleActionClick() {
        showServerListFragment()
    }

    private fun showServerListFragment() {
        // Added under the class-name tag, which hideServerListFragment and onTabIndexChanged look
        // up.
        ServerListFragment().apply {
            this@HomeFragment.childFragmentManager.beginTransaction()
                .add(R.id.container, this, ServerListFragment::class.java.name)
                .commit()
        }
    }

    override fun onDestroyView() {
        // The listeners hold this fragment, so they are cancelled and removed before the view goes
        // away.
        progressAnimator?.cancel()
        progressAnimator?.removeAllListeners()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled consent dialog returns without connecting.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_VPN_PERMISSION -> connectVpn(CONNECT_DELAY_MS)
        }
    }

    companion object {
        private const val ACTION_REMOVE_SERVER_LIST_FRAGMENT = "ACTION_REMOVE_SERVER_LIST_FRAGMENT"
        const val DEFAULT_VALUE = 0
        private const val REQUEST_VPN_PERMISSION = 99
        private const val CONNECT_DELAY_MS = 500L
        private const val TAB_SELECTED = 0

        @JvmStatic
        fun requestVpnPermission(fragment: HomeFragment) {
            // VpnService.prepare returns null when this app already holds VPN permission, so the
            // connection starts at once. Otherwise its intent opens the system consent dialog, and
            // the result arrives in onActivityResult with REQUEST_VPN_PERMISSION.
            val intent = VpnService.prepare(fragment.context)
            if (intent == null) {
                fragment.connectVpn(0L)
            } else {
                fragment.startActivityForResult(intent, REQUEST_VPN_PERMISSION)
            }
        }
    }
}
