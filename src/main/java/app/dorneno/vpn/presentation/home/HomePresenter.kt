/*
 * A presenter driven by its owner's lifecycle: onCreate registers it on EventBus and starts
 * collecting the server list in the presenter's scope, onStart syncs the user, and onDestroy
 * unregisters it. Tunnel status arrives as a VpnStatusEvent on the main thread. vpnState keeps the
 * state seen before each event, so a repeated report can be told apart from a change.
 */
package app.dorneno.vpn.presentation.home

import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.domain.model.Server
import app.dorneno.vpn.worker.DisconnectNotificationWorker
import app.home.HomeView
import billing.AnonymousLogin
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.eventbus.VpnErrorEvent
import de.blinkt.openvpn.eventbus.VpnStatusEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import repository.ServerGateway
import store.AppDataStore

/**
 * The home page's presenter: starts the tunnel with the chosen server's profile and turns the
 * tunnel's reports into the view's connected, disconnected and traffic updates.
 */
class HomePresenter(
    private val context: Context,
    private val repository: AnonymousLogin,
    private val dataStore: AppDataStore,
    private val serverRepository: ServerGateway,
) : BasePresenter<HomeView>() {

    /** The tunnel state last reported, to tell a new connection from a traffic update. */
    private var vpnState = OpenVPNService.status

    fun getCurrentServer(): Server? = Server.getDraft()

    fun isConnected() = OpenVPNService.status == OpenVPNService.CONNECTED

    /**
     * Starts the tunnel with the server's profile; false when the server has none.
     */
    fun startVpnInternal(server: Server): Boolean {
        // A server without a profile returns false before any service is started.
        val profile = server.ovpn ?: return false
        context.startService(Intent(context, OpenVPNService::class.java).putExtra(OpenVPNService.EXTRA_PROFILE, profile))
        return true
    }

    fun sendAnalytics(uploadSpeed: String, downloadSpeed: String) {
        Firebase.analytics.logEvent("vpn_speed", bundleOf("upload_speed" to uploadSpeed, "download_speed" to downloadSpeed))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registered here and unregistered in onDestroy, so events arrive only between the two
        // calls, and EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(this)
        // The saved server is shown again when a new server list changes it.
        getScope().launch {
            serverRepository.getServers().collect { servers ->
                val current = getCurrentServer()
                // Only a server that has the saved server's id but different data is pushed, so a
                // fresh list with that entry unchanged shows nothing.
                servers?.firstOrNull { it.id == current?.id && it != current }?.let { view?.onServerSelected(it) }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AnonymousLogin.syncUser(repository, 1, null, 0L, 0L, 14)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
        // Unregistering before the base teardown keeps events from reaching a presenter that is
        // being destroyed.
        super.onDestroy(owner)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnStatusEvent(event: VpnStatusEvent) {
        // The old state is kept before the overwrite, so the branches below compare against it.
        val previous = vpnState
        vpnState = event.state
        when (event.state) {
            // For example, CONNECTING followed by CONNECTED calls onConnected, and each further
            // CONNECTED shows the traffic text instead.
            OpenVPNService.CONNECTED ->
                if (previous != OpenVPNService.CONNECTED) view?.onConnected()
                else view?.showMessage(OpenVPNService.sentText, OpenVPNService.receivedText)
            // Only the first DISCONNECTED after another state hides the connection and syncs the
            // totals, so a repeat sends nothing twice. Other states only update vpnState.
            OpenVPNService.DISCONNECTED -> if (previous != OpenVPNService.DISCONNECTED) {
                view?.showDisconnected()
                // The session's traffic is added to the anonymous user's totals.
                AnonymousLogin.syncUser(repository, 3, null, OpenVPNService.sent, OpenVPNService.received, 2)
            }
        }
    }

    /**
     * The tunnel stopped without the user asking: the user is told by a notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVpnErrorEvent(event: VpnErrorEvent) {
        // Each error event enqueues its own one-off request, with no constraints.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(DisconnectNotificationWorker::class.java))
    }
}
