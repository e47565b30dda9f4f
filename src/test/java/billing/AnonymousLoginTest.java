/*
 * Runs a whole session under MyApp and checks what was written to the install's anonymous
 * document. The test signs up through the login screen, then opens MainActivity with a saved
 * server and connects. It lets OpenVPNService run for a few simulated seconds, then stops it. A
 * local BackendServer and a fixed ANDROID_ID are set up first, and Rx IO work runs inline.
 * tearDown stops the VPN thread, signs out and destroys the activity, then idles before stopping
 * the backend and resetting Rx.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.billing.UserInfoProvider;
import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.domain.model.Server;
import app.dorneno.vpn.presentation.main.MainActivity;

import auth.AuthScreensTest;
import auth.LoginActivity;

import backend.BackendServer;

import com.google.firebase.auth.FirebaseAuth;

import de.blinkt.openvpn.core.OpenVPNService;
import com.google.firebase.auth.FirebaseAuth;

import de.blinkt.openvpn.core.OpenVPNThread;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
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

import uniapp.vpn.R;
import com.google.firebase.firestore.SetOptions;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AnonymousLoginTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system pick any free port.
        backend = BackendServer.start(0);
        // Gives the emulated device a known ANDROID_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void tearDown() {
        // Stopped here as well as in the test, so a test that fails early does not leave the VPN
        // thread running into the next one.
        OpenVPNThread.stop();
        FirebaseAuth.getInstance().signOut();
        controller.pause().stop().destroy();
        // One simulated second lets work queued by destroy run before the backend goes away.
        idle(1);
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static void idle(int seconds) {
        // idleFor advances the main looper's fake clock and runs the tasks due in that span, so
        // delayed posts fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Map<String, Object> document(String collection, String id) {
        return cf.b_2.g().collection(collection).document(id).get().getResult().getData();
    }

    @Test
    public void signInConnectAndDisconnectAreRecorded() {
        // Earlier tests of this run share the install's anonymous document: start it afresh.
        cf.b_2.g().collection("anonymous").document(UserInfoProvider.anonymousId.getValue()).set(Map.of(), SetOptions.OVERWRITE);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AuthScreensTest.type(login, R.id.inputEmail, "sid@example.com");
        AuthScreensTest.type(login, R.id.inputPassword, "secret1");
        AuthScreensTest.click(login, R.id.tvSignUp);
        // Saved as the draft server so that MainActivity has a server to connect to.
        new Server("1", "Germany", "Y2xpZW50CmRldiB0dW4KcHJvdG8gdWRwCnJlbW90ZSAxMjcuMC4wLjEgMTE5NQo=",
                false, true, "online", "DE", null).saveDraft();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // Opening MainActivity while signed in records lastLogin on the user's document within one
        // simulated second.
        assertNotNull(document("users", "sid@example.com").get("lastLogin"));

        // The first click asks for VPN consent, which the test answers with RESULT_OK.
        controller.get().findViewById(R.id.btnConnect).performClick();
        idle(1);
        Intent consent = shadowOf(controller.get()).getNextStartedActivity();
        shadowOf(controller.get()).receiveResult(consent, Activity.RESULT_OK, null);
        idle(1);
        // The consent result makes the app start OpenVPNService. Robolectric only records the
        // start, so the service is built and started by hand from that intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(OpenVPNService.class, started).create().startCommand(0, 1);
        // Three simulated seconds let the running service produce traffic figures.
        idle(3);
        OpenVPNThread.stop();
        idle(1);

        // Keyed by the same anonymousId the test cleared at the start, so every field seen here
        // was written during this run.
        Map<String, Object> anonymous = document("anonymous", UserInfoProvider.anonymousId.getValue());
        assertNotNull(anonymous.get("lastLogin"));
        assertEquals("1.1.3", ((Map<String, Object>) anonymous.get("deviceInfo")).get("appVersion"));
        assertNotNull(anonymous.get("createAt"));
        Map<String, Object> traffic = (Map<String, Object>) anonymous.get("traffic");
        assertTrue(OpenVPNService.sent > 0);
        // Upload and download must equal the service's static counters exactly, so the stored
        // figures are the final counts after the stop.
        assertEquals(OpenVPNService.sent, traffic.get("upload"));
        assertEquals(OpenVPNService.received, traffic.get("download"));
        assertNotNull(traffic.get("updateAt"));
    }
}
