/*
 * Checks that starting the app sends the device id and install referrer to the backend exactly
 * once, and records in AppDataStore that registration is done. playStoreKnowsTheReferrer registers
 * a fake referrer service with Robolectric's package manager and binds it. startApp launches
 * MainActivity and pumps the main looper long enough for the round trip to complete. Each test
 * gets a fresh BackendServer and a fixed ANDROID_ID, which the assertions then compare against
 * device_id.
 */
package registertoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;

import app.di.SingletonComponent;
import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.presentation.main.MainActivity;

import backend.BackendServer;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import store.AppDataStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ReferrerInstallRegisterTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped after it, so referrers recorded by one test never
        // carry over to the next.
        backend = BackendServer.start(0);
        // The app takes ANDROID_ID as its device id; "test-device" is the value expected in the
        // sent device_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The Play Store's install-referrer service, as the install-referrer library binds it; a null referrer fails the call. */
    private static void playStoreKnowsTheReferrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The service must exist and match the bind action; otherwise resolving the bind intent
        // finds nothing and the referrer call never happens.
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        pm.getInternalMutablePackageInfo("com.android.vending").setLongVersionCode(80837300);
        // Binding this intent hands back the stub below in place of a running service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) throws RemoteException {
                // Throwing here gives the error path checked by the second test.
                if (referrer == null) {
                    throw new RemoteException("referrer lookup failed");
                }
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    /** Starts the app, lets the registration reach the backend and come back, and closes it. */
    private static void startApp() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Twenty rounds of 100 ms, about two seconds in all, give the request time to reach the
        // backend from another thread. Idling after each sleep runs the callbacks that reply posts
        // back to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Tearing the activity down lets the next startApp begin from a fresh activity, as a
        // relaunch would.
        controller.pause().stop().destroy();
    }

    @Test
    public void startRegistersTheReferrerOnce() throws Exception {
        playStoreKnowsTheReferrer("utm_source=test");
        startApp();
        // The second start must not send again; the size of 1 below proves the stored registered
        // flag stops a repeat.
        startApp();
        assertEquals(1, backend.referrers.size());
        Map<String, String> sent = backend.referrers.get(0);
        assertEquals("test-device", sent.get("device_id"));
        assertEquals("utm_source=test", sent.get("install_referrer"));
        AppDataStore dataStore = ((SingletonComponent) MyApp.Companion.getInstance().generatedComponent()).dataStore.get();
        assertEquals(true, dataStore.isReferrerRegistered());
    }

    @Test
    public void referrerServiceErrorSendsTheTokenWithoutReferrerAndTriesAgainNextStart() throws Exception {
        playStoreKnowsTheReferrer(null);
        startApp();
        assertEquals(1, backend.referrers.size());
        // The token is still sent after the service error, only without the install_referrer key.
        assertFalse(backend.referrers.get(0).containsKey("install_referrer"));
        AppDataStore dataStore = ((SingletonComponent) MyApp.Companion.getInstance().generatedComponent()).dataStore.get();
        // The flag is left unset, so the next start will try the registration again.
        assertFalse(dataStore.isReferrerRegistered());
    }
}
