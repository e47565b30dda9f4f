/*
 * Hosts a three-page pager driven by a bottom navigation bar, with swiping off, and sends the
 * profile tab to sign-in when no user is signed in. initData starts a sync, writes the last login
 * time to Firestore, passes configs to the presenter, and reloads interstitial and banner ads each
 * time the premium flow emits. The back-press callback registered in setupViews either defers to
 * the home page or shows an exit dialog. That dialog finishes the activity directly for premium
 * users and after an interstitial for everyone else. Tab changes can also arrive as EventBus
 * events, received only between onStart and onStop.
 */
package app.dorneno.vpn.presentation.main

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dorneno.vpn.common.UiUtils
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import auth.LoginActivity
import uniapp.vpn.R
import app.dorneno.vpn.common.base.BasePresenter
import app.dorneno.vpn.common.widget.bottomnav.BottomNavBar
import app.dorneno.vpn.domain.model.User
import app.dorneno.vpn.presentation.exit.ExitActivity
import app.home.HomeFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import app.dorneno.vpn.presentation.premium.PremiumFragment
import app.dorneno.vpn.presentation.profile.EditProfileFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import ads.InterstitialAdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.measurement.toDateTimeString
import app.measurement.updateCompletable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dorneno.vpn.common.dialog.ExitDialogFragment
import events.ChangeTabEvent
import app.billing.launchInLifecycle
import timber.log.Timber
import store.AppDataStore
import java.util.Calendar

class MainFragment : BaseFragment<MainView, MainPresenter>(), MainView {

    /**
     * Pages implementing this are told the new index after each accepted tab selection, but only
     * while they are added.
     */
    interface TabSelectionListener {

        fun onTabIndexChanged(index: Int)
    }

    companion object {

        ///////////////////////////////////// Const ////////////////////////////////////

        const val initialTab = 0
    }

    //////////////////////////////////// Params ///////////////////////////////////

    lateinit var presenter: MainPresenter

    /**
     * Lateinit, so it must be assigned before initData runs or the exit dialog confirms, or access
     * throws.
     */
    lateinit var interstitialAdsController: InterstitialAdManager

    /**
     * The premium flag is read again at each check, so a change takes effect at the next ad load
     * or exit.
     */
    lateinit var dataStore: AppDataStore

    /**
     * Instances are created once and reused by the pager; their order fixes the tab indices: 0
     * home, 1 premium, 2 profile.
     * After a recreation the pager has restored its own pages (tags "f0" to "f2"); those are taken.
     */
    private val fragments by lazy { listOf<Fragment>(
        HomeFragment(), PremiumFragment(), EditProfileFragment()
    )
        .mapIndexed { index, fragment -> childFragmentManager.findFragmentByTag("f$index") ?: fragment } }

    /**
     * Enabled from construction, so once registered it takes every back press while the view
     * lifecycle is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On the home tab the home page handles the back press itself when it had something to close
            val isHomePageShowed = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem == 0
                    && isHomeTabVisible()

            // Because of the short-circuit, isHomeTabVisible only runs when page 0 is current; on
            // page 1, for example, the flag is false and the dialog opens, while a true flag
            // consumes the press with nothing more.
            if (isHomePageShowed.not()) {
                ExitDialogFragment.newInstance(childFragmentManager) {
                    // Premium users leave at once, with no interstitial.
                    if (dataStore.isPremium()){
                        activity?.finish()
                    } else {
                        interstitialAdsController.showAd(requireActivity()) {
                            // The 100 ms delay runs in lifecycleScope, so it is cancelled if the
                            // fragment is destroyed before it ends.
                            lifecycleScope.launch {
                                delay(100)
                                val hostActivity = requireActivity()
                                val intent = Intent(hostActivity, ExitActivity::class.java)
                                // The flag and overridePendingTransition(0, 0) together suppress
                                // the transition into ExitActivity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                hostActivity.startActivity(intent)
                                hostActivity.overridePendingTransition(0, 0)
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    //////////////////////////////// BaseFragment /////////////////////////////////

    override fun getLayoutId() = uniapp.vpn.R.layout.fragment_main

    /**
     * The presenter is lateinit, so calling this before it is assigned throws.
     */
    override fun createPresenter(): BasePresenter<MainView> = presenter

    //////////////////////////////////// Lifecycle ///////////////////////////////////

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so tab events posted while the fragment is stopped are not delivered
        // here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabEvent(event: ChangeTabEvent) {
        // Called on the main thread per the subscription, while started, when the view exists.
        requireView().findViewById<BottomNavBar>(R.id.bottomNavBar).setCurrentTabSelected(event.tabIndex)
    }

    //////////////////////////////////// Methods ///////////////////////////////////

    /**
     * A view of this screen's layout, null before the view exists.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Returns false when the first page is not a HomeFragment or is not added; otherwise returns
     * whatever hideServerListFragment returns.
     */
    fun isHomeTabVisible(): Boolean {
        val homeFragment = fragments.firstOrNull() as? HomeFragment ?: return false
        if (homeFragment.isAdded) {
            return homeFragment.hideServerListFragment()
        }

        return false
    }

    //////////////////////////////////// MainView //////////////////////////////////

    override fun initData() {
        presenter.dataSyncManager.sync(1)

        // Store the login time of the signed-in user
        val draft = User.draft
        // Without a draft user an already complete Completable stands in for the write, so the
        // same chain below subscribes in both cases.
        val updateLastLogin = if (draft == null) {
            Completable.complete()
        } else {
            val lastLogin = hashMapOf("lastLogin" to Calendar.getInstance().toDateTimeString())
            Timber.e("currentUser.email: " + draft.email)
            // The users document is keyed by the draft user's email.
            Firebase.firestore.collection("users").document(draft.email).updateCompletable(lastLogin)
        }
        val lastLoginObserver = updateLastLogin
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, Timber::e)
        // Held by the presenter's disposable so it can be disposed with it; errors are only
        // logged.
        presenter.disposable.add(lastLoginObserver)

        val configsObserver = presenter.configRepository.getConfigs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(presenter::onConfigsLoaded, Timber::e)
        presenter.disposable.add(configsObserver)

        launchInLifecycle {
            // Every emission reloads both ads; loadBannerAd itself clears and hides the banner for
            // premium users.
            dataStore.premiumFlow.collectLatest {
                interstitialAdsController.loadAd()
                loadBannerAd()
            }
        }
    }

    override fun setupViews() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        context?.apply {
            val workManager = androidx.work.WorkManager.getInstance(this)
            // pruneWork deletes finished work records from WorkManager's store.
            workManager.pruneWork()
        }

        with(requireView().findViewById<ViewPager2>(R.id.viewPager)) {

            // With swiping off, pages change only through the bar listener, which holds the
            // sign-in check.
            isUserInputEnabled = false
            adapter = TabsPagerAdapter(this@MainFragment)
            // A limit of 3 with three pages keeps every created page alive off screen.
            offscreenPageLimit = 3

            requireView().findViewById<BottomNavBar>(R.id.bottomNavBar).setListener(object : BottomNavBar.Listener {

                override fun onTabSelected(index: Int): Boolean {
                    val draft = User.draft

                    if (hasNetworkError()) {
                        openNetworkErrorScreen()
                    }

                    // The profile tab needs a signed-in user
                    if (index == 2 && (draft == null || !draft.isLogin())) {
                        this@MainFragment.context?.let {
                            UiUtils.openScreen(it, LoginActivity::class.java, null, null)
                        }
                        // A signed-out user choosing tab 2 gets LoginActivity, and the pager stays
                        // on its current page.
                        return false
                    }

                    // false switches pages without the smooth-scroll animation.
                    setCurrentItem(index, false)

                    // Sync fragments tab status
                    fragments.filter { it.isAdded }.forEach {
                        (it as? TabSelectionListener)?.onTabIndexChanged(index)
                    }

                    return true
                }

                override fun onTabReselected(index: Int) {

                    // Reselecting home calls hideServerListFragment through isHomeTabVisible and
                    // discards the result.
                    if (index == 0) {
                        isHomeTabVisible()
                    }
                }
            })
        }
    }

    /**
     * Three outcomes: premium empties and hides the container; a banner already present is kept;
     * otherwise a new banner is built and added.
     */
    private fun loadBannerAd() {
        if (dataStore.isPremium()) {
            requireView().findViewById<FrameLayout>(R.id.adsContainer).removeAllViews()
            requireView().findViewById<FrameLayout>(R.id.adsContainer).visibility = View.GONE
            return
        }

        // Stops a second banner being added on repeated premium emissions or refreshAds calls.
        if (requireView().findViewById<FrameLayout>(R.id.adsContainer).childCount > 0) {
            return
        }

        val adView = AdView(requireContext()).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = getString(uniapp.vpn.R.string.banner_ad_unit_id)
        }

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Premium is checked again at load time, since it may have changed while the
                // request was pending.
                requireView().findViewById<FrameLayout>(R.id.adsContainer).visibility =
                    if (dataStore.isPremium()) View.GONE else View.VISIBLE
            }
        }

        requireView().findViewById<FrameLayout>(R.id.adsContainer).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.adsContainer).addView(adView)

    }

    /**
     * Unlike loadBannerAd, this returns early for premium users without clearing or hiding the
     * container.
     */
    override fun refreshAds() {
        if (dataStore.isPremium()) {
            return
        }

        loadBannerAd()
    }

    //////////////////////////////////// Inner Classes //////////////////////////////////

    inner class TabsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Three, matching the fragments list.
         */
        override fun getItemCount() = fragments.size

        /**
         * Returns the shared instance instead of a new one, so the pager shows the same objects
         * that onTabSelected notifies.
         */
        override fun createFragment(i: Int) = fragments[i]
    }
}
