/*
 * A fragment page that shows servers through ServerAdapter and ServerItemConverter. Each native-ad
 * emission rebuilds the rows and refreshes the whole list. A click either posts a navigation event
 * or runs ServerSelectionTask, depending on the server's and the user's premium flags.
 */
package servers

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseView
import app.dorneno.vpn.ads.NativeAdsController
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.domain.model.Server
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import events.NavigationTargets
import store.AppDataStore
import uniapp.vpn.R

/**
 * One page of the server list (all locations or recommended, from EXTRA_SCREEN). ServerListFragment
 * pushes the servers into its converter and adapter; the native ad is added when the controller
 * has one. The component injects it and the chosen server is posted from it.
 */
class ServerSelectionView : InjectableFragment<BaseView, BasePresenter<BaseView>>() {

    lateinit var nativeAdsController: NativeAdsController

    lateinit var dataStore: AppDataStore

    @JvmField
    var adapter: ServerAdapter? = null

    lateinit var converter: ServerItemConverter

    /**
     * Read from the arguments on first use. A missing EXTRA_SCREEN gives an empty string instead
     * of null.
     */
    @JvmField
    val screen: Lazy<String> = lazy { requireArguments().getString("EXTRA_SCREEN").orEmpty() }

    override fun getLayoutId() = R.layout.fragment_server_tab

    /**
     * Returning null means this page runs without a presenter.
     */
    override fun createPresenter(): BasePresenter<BaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad controller follows this fragment's lifecycle, so nativeAdsController must already
        // be injected when onCreate runs.
        lifecycle.addObserver(nativeAdsController)
    }

    override fun initViews() {
        // converter is assigned here, so initData's collector would throw if it ran before
        // initViews.
        converter = ServerItemConverter()
        adapter = ServerAdapter(Server.getDraft(), ::onServerClick)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ServerSelectionView.adapter
        }
    }

    override fun initData() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            nativeAdsController.adState.collect {
                converter.nativeAd = it
                // Every ad state, null included, rebuilds all rows from the converter's current
                // servers.
                adapter?.items = converter.convert()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A premium server needs a premium user: others are sent to the premium tab.
     */
    private fun onServerClick(server: Server) {
        // A null premium flag counts as a free server.
        if (server.premium == true && !dataStore.isPremium()) {
            EventBus.getDefault().post(NavigationTargets.DEFAULT_TARGET)
        } else {
            ServerSelectionTask(this, server).invoke()
        }
    }
}
