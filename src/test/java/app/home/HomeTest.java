/*
 * Tests the home tab's VPN flow with the real OpenVPN service under Robolectric. It covers
 * connecting with and without a saved server, the connected and disconnected states and their
 * analytics events, the rating prompt, dropping a premium server when premium lapses, and the
 * notification after an unasked stop. connect taps the button, grants VPN consent, then builds
 * OpenVPNService from the start intent the app recorded. Timing mixes looper time with real
 * sleeps, because some delays run on a coroutine timer thread. tearDown stops the tunnel thread
 * before destroying the activity and the backend.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.domain.model.Server;
import app.dorneno.vpn.presentation.main.MainActivity;
import app.dorneno.vpn.worker.DisconnectNotificationWorker;

import backend.BackendServer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dorneno.vpn.presentation.main.MainFragment;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import events.VpnInfoEvent;

import h7.s1_2;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import serverlist.ServerListFragment;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeTest {
    // Germany from the backend's list: a free server whose profile names a remote.
    private static final Server FREE = new Server("1", "Germany", "Y2xpZW50CmRldiB0dW4KcHJvdG8gdWRwCnJlbW90ZSAxMjcuMC4wLjEgMTE5NQo=",
            false, true, "online", "DE", null);

    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void tearDown() {
        // Stops any tunnel thread a test left running before the screen is torn down.
        OpenVPNThread.stop();
        controller.pause().stop().destroy();
        // One second of looper time lets posted teardown work run before the backend stops.
        idle(1);
        backend.stop();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        MainFragment main = (MainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The home page is the first child of MainFragment.
        home = (HomeFragment) main.getChildFragmentManager().getFragments().get(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Delays in launchWhenStarted blocks run on the coroutines' own timer thread, in real time. */
    private static void waitDelays() throws InterruptedException {
        // Real time, not looper time: 1.2 s outlasts those delays, and the idle then runs what
        // they posted to the main thread.
        Thread.sleep(1200);
        idle(1);
    }

    private String state() {
        return ((TextView) home.requireView().findViewById(R.id.tvState)).getText().toString();
    }

    /** Taps connect and grants the VPN consent the system screen asks for. */
    private void tapConnectAndConsent() {
        home.requireView().findViewById(R.id.btnConnect).performClick();
        idle(1);
        Intent consent = shadowOf(controller.get()).getNextStartedActivity();
        // The next started activity is taken as the VPN consent screen and answered with RESULT_OK
        // and no data.
        shadowOf(controller.get()).receiveResult(consent, Activity.RESULT_OK, null);
        idle(1);
    }

    /** Connects and runs the tunnel the app starts, up to its connected report. */
    private ServiceController<OpenVPNService> connect() {
        tapConnectAndConsent();
        // Robolectric only records started services, so the test reads the start intent and builds
        // OpenVPNService from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The profile handed to the service must be the saved server's ovpn text, unchanged.
        assertEquals(FREE.getOvpn(), started.getStringExtra(OpenVPNService.EXTRA_PROFILE));
        // No start flags, start id 1.
        ServiceController<OpenVPNService> service = Robolectric.buildService(OpenVPNService.class, started).create().startCommand(0, 1);
        idle(1);
        return service;
    }

    private static boolean logged(String name) {
        // Returns true on the first recorded analytics event whose name matches, and false if none
        // does.
        for (s1_2 event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events) {
            if (event.name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectWithoutServerOpensServerList() {
        launch();
        tapConnectAndConsent();
        // With no saved server, connect opens the server list in home's child manager instead of
        // starting a tunnel.
        assertNotNull(home.getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
    }

    @Test
    public void connectThenDisconnect() {
        FREE.saveDraft();
        launch();
        connect();
        // Once the service reports connected, a toast appears and the state label offers
        // disconnect.
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(home.getString(R.string.disconnect), state());
        assertTrue(logged("vpn_connected"));
        // Stopping the thread from outside ends the tunnel; the label returns to connect and
        // vpn_disconnected is logged.
        OpenVPNThread.stop();
        idle(1);
        assertEquals(home.getString(R.string.connect), state());
        assertTrue(logged("vpn_disconnected"));
        LottieAnimationView logo = home.requireView().findViewById(R.id.lottieLogo);
        // A repeat count of 0 means the logo animation plays once and no longer loops after
        // disconnect.
        assertEquals(0, logo.getRepeatCount());
    }

    @Test
    public void ratingPromptAnswers() throws Exception {
        FREE.saveDraft();
        launch();
        connect();
        // The rating prompt comes from a delayed step, so the test waits for it in real time.
        waitDelays();
        DialogFragment dialog = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("showRatingApp");
        dialog.requireView().findViewById(R.id.tvPositive).performClick();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        // Rating opens the store page for this package and saves kEY_RATING_APP as true.
        assertEquals("market://details?id=uniapp.vpn", store.getDataString());
        assertTrue(controller.get().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("kEY_RATING_APP", false));
    }

    @Test
    public void ratingPromptNotNowAsksAgainAndNeverStopsIt() throws Exception {
        FREE.saveDraft();
        launch();
        connect();
        waitDelays();
        ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("showRatingApp")).requireView().findViewById(R.id.tvNegative).performClick();
        // Not now leaves the flag false, so a second connection asks again.
        assertFalse(controller.get().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("kEY_RATING_APP", false));
        OpenVPNThread.stop();
        idle(1);
        connect();
        waitDelays();
        ((DialogFragment) home.getChildFragmentManager().findFragmentByTag("showRatingApp")).requireView().findViewById(R.id.tvOther).performClick();
        assertTrue(controller.get().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("kEY_RATING_APP", false));
    }

    @Test
    public void premiumLapseOnPremiumServerStopsTunnel() {
        // Same profile as FREE, but with the fourth argument true, which this test uses as a
        // premium server.
        new Server("3", "United States", FREE.getOvpn(), true, true, "online", "US", null).saveDraft();
        launch();
        home.getDataStore().setPremium(true);
        connect();
        // Premium is on while connecting so the premium server is allowed; turning it off
        // afterwards must end the tunnel.
        home.getDataStore().setPremium(false);
        idle(1);
        assertFalse(home.getPresenter().isConnected());
        // The title falls back to the fastest-server prompt, showing that the premium server was
        // dropped as the selection.
        assertEquals(home.getString(R.string.select_the_fastest_server),
                ((TextView) home.requireView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void chosenServerConnects() throws Exception {
        launch();
        // An event carrying FREE with true makes home save that server and start connecting to it.
        EventBus.getDefault().post(new VpnInfoEvent(FREE, true));
        waitDelays();
        assertEquals(FREE, Server.Companion.getDraft());
        Intent consent = shadowOf(controller.get()).getNextStartedActivity();
        // The consent answer needs no idling, because the service start is already recorded when
        // receiveResult returns.
        shadowOf(controller.get()).receiveResult(consent, Activity.RESULT_OK, null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FREE.getOvpn(), started.getStringExtra(OpenVPNService.EXTRA_PROFILE));
    }

    @Test
    public void unaskedStopNotifies() throws Exception {
        FREE.saveDraft();
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // WorkManager outlives a test's application; this one runs on the app started here.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, app.getWorkManagerConfiguration(),
                new WorkManagerTaskExecutor(app.getWorkManagerConfiguration().getTaskExecutor())));
        launch();
        ServiceController<OpenVPNService> service = connect();
        WorkManager workManager = WorkManager.getInstance(home.requireContext());
        // Work already stored under this tag is counted first, so the new entry is the one at
        // index before.
        int before = workManager.getWorkInfosByTag(DisconnectNotificationWorker.class.getName()).get().size();
        // Destroying the service without a user request is the unasked stop, which must enqueue
        // exactly one DisconnectNotificationWorker.
        service.destroy();
        idle(1);
        List<WorkInfo> work = workManager.getWorkInfosByTag(DisconnectNotificationWorker.class.getName()).get();
        assertEquals(before + 1, work.size());
        // Polls at most 50 times, 100 ms apart, about five seconds in all, until that work reaches
        // a finished state.
        for (int i = 0; i < 50 && !workManager.getWorkInfoById(work.get(before).getId()).get().getState().isFinished(); i++) {
            Thread.sleep(100);
            idle(1);
        }
        // The worker's notification is read by the id it posts under; tapping it must open
        // MainActivity.
        Notification notification = shadowOf((NotificationManager) home.requireContext().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
        assertEquals(home.getString(R.string.disconnect_vpn_popup_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // An unasked stop also starts DisconnectVPNActivity.
        assertEquals(DisconnectVPNActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
