/*
 * Drives the launch path: the splash activity loads its configuration and then starts the main
 * screen. It also checks that the two subscription product ids are published to the application's
 * LiveData.
 */
package app.dorneno.vpn.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.presentation.main.MainActivity;
import app.dorneno.vpn.presentation.splash.SplashActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLoadsTheConfigAndOpensTheMainScreen() {
        // A fixed ANDROID_ID is written before the splash is built, so anything read from it
        // during start has a value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of looper time lets the splash's delayed work run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("gold_monthly", "gold_yearly"), MyApp.Companion.getInstance().listLiveData.getValue());
        // Runs MainActivity through its whole lifecycle with the intent the splash produced, so it
        // must be able to start and tear down from exactly that intent.
        Robolectric.buildActivity(MainActivity.class, next).setup().pause().stop().destroy();
    }
}
