/*
 * Robolectric tests of the main screen under MyApp. They cover bottom-tab navigation, the banner
 * that premium hides, the server-sync work enqueued on start, the back-press exit flow, lifecycle
 * cleanup of the home presenter and the exit screen. setUp starts a BackendServer and fixes
 * ANDROID_ID. tearDown destroys any launched activity and then stops the backend. launch builds
 * MainActivity and idles the main looper; mainFragment then reads the first fragment of the
 * activity's manager. A test that destroys the activity itself sets controller to null, so
 * tearDown skips it.
 */
package app.dorneno.vpn.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import ads.InterstitialAdManager;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.common.widget.bottomnav.BottomNavBar;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.exit.ExitActivity;
import app.dorneno.vpn.presentation.home.HomePresenter;
import app.dorneno.vpn.presentation.other.NetworkErrorActivity;
import app.home.HomeFragment;

import auth.LoginActivity;

import backend.BackendServer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.JobKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import events.ChangeTabEvent;

import serverlist.ServerListFragment;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MainScreenTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void tearDown() {
        // controller is null when a test never calls launch, or when it has already destroyed the
        // activity and cleared the field.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    private static void idle() {
        // 200 ms of looper time runs posted fragment transactions and short delays; anything
        // scheduled later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private MainFragment mainFragment() {
        // The cast assumes MainFragment is the first fragment added to the activity; any other
        // fragment there fails with ClassCastException.
        return (MainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void setPremium(boolean premium) {
        // The idle lets observers of the premium flag update the screen before the caller asserts.
        mainFragment().getDataStore().setPremium(premium);
        idle();
    }

    @Test
    public void tabsSwitchPagesAndProfileNeedsLogin() {
        launch();
        BottomNavBar bar = activity.findViewById(R.id.bottomNavBar);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Without a logged-in user the third tab does not change page: the pager stays on 1 and
        // LoginActivity is started instead.
        bar.getChildAt(2).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Posting ChangeTabEvent(0) on the default EventBus moves the pager without any tap.
        EventBus.getDefault().post(new ChangeTabEvent(0));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void bannerShownUnlessPremium() {
        launch();
        FrameLayout ads = activity.findViewById(R.id.adsContainer);
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // Turning premium on hides the container and also removes the AdView, rather than only
        // changing its visibility.
        setPremium(true);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(0, ads.getChildCount());
    }

    @Test
    public void startEnqueuesServerSync() throws Exception {
        launch();
        // Exactly one entry under DataSyncManager.SYNC_SERVERS shows that launch enqueued the sync
        // once, not twice.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(DataSyncManager.SYNC_SERVERS).get();
        assertEquals(1, work.size());
    }

    @Test
    public void backPressAsksThenShowsExitScreen() {
        launch();
        // For a free user, back opens ExitDialogFragment in MainFragment's child manager instead
        // of finishing at once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DialogFragment dialog = (DialogFragment) mainFragment().getChildFragmentManager().findFragmentByTag("ExitDialogFragment");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        idle();
        // Confirming takes a free user on to ExitActivity while the main activity finishes.
        assertEquals(ExitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressFinishesPremiumUserAtOnce() {
        launch();
        setPremium(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        DialogFragment dialog = (DialogFragment) mainFragment().getChildFragmentManager().findFragmentByTag("ExitDialogFragment");
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // For a premium user the same confirmation only finishes the activity and starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recreatedMainScreenStillClosesTheServerListOnBack() {
        launch();
        // recreate destroys and rebuilds the activity, so activity must be read again from
        // controller before the back-handling check on the new fragments.
        controller.recreate();
        activity = controller.get();
        idle();
        // f0 is the tag that ViewPager2's FragmentStateAdapter gives the fragment of page 0.
        HomeFragment home = (HomeFragment) mainFragment().getChildFragmentManager().findFragmentByTag("f0");
        home.requireView().findViewById(R.id.btnServers).performClick();
        idle();
        assertNotNull(home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
        // Back with the server list open closes only the list; the exit dialog must not appear as
        // well.
        assertNull(mainFragment().getChildFragmentManager().findFragmentByTag("ExitDialogFragment"));
    }

    @Test
    public void presenterReleasesItsHolderAndScopeAtDestroy() {
        launch();
        HomePresenter presenter = ((HomeFragment) mainFragment().getChildFragmentManager().findFragmentByTag("f0")).requirePresenter();
        CompositeDisposable holder = presenter.getDisposable();
        // A stop and restart first, so the release at destroy is checked after the presenter has
        // been started more than once.
        controller.pause().stop().start().resume();
        idle();
        controller.pause().stop().destroy();
        // Cleared so tearDown does not drive the destroyed activity again.
        controller = null;
        // The CompositeDisposable captured before the restart must be disposed, and the
        // presenter's coroutine job must no longer be active.
        assertTrue(holder.isDisposed());
        assertFalse(JobKt.isActive(presenter.getScope().getCoroutineContext()));
    }

    @Test
    public void interstitialThatFailsToShowIsReplaced() {
        launch();
        InterstitialAdManager ads = mainFragment().getInterstitialAdsController();
        InterstitialAd failed = ads.ad;
        assertNotNull(failed);
        // The callback is built by hand with a null first argument and given a default AdError, so
        // no ad has to be shown; after idling, the manager must hold a new, different instance.
        new InterstitialAdManager.InterstitialFullScreenCallback(null, ads).onAdFailedToShowFullScreenContent(new AdError());
        idle();
        assertNotNull(ads.ad);
        assertNotSame(failed, ads.ad);
    }

    @Test
    public void networkErrorRetryReturnsToMain() {
        // Called on a MainFragment that was never attached; it must start nothing and must not
        // throw.
        new MainFragment().openNetworkErrorScreen();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        NetworkErrorActivity errorActivity = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        // The error activity is built without an intent, and its refresh button alone must lead
        // back to MainActivity.
        errorActivity.findViewById(R.id.btnRefresh).performClick();
        Intent next = shadowOf(errorActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exitScreenSignsOutAndFinishesAfterItsSlide() {
        new User("hal@example.com", null).saveDraft();
        ActivityController<ExitActivity> controller = Robolectric.buildActivity(ExitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time covers the exit screen's slide, after which the activity
        // finishes and the saved user draft is gone.
        assertTrue(controller.get().isFinishing());
        assertNull(User.Companion.getDraft());
    }
}
