/*
 * Tests the premium tab's purchase path through the Play billing client under Robolectric. It
 * covers price display, a purchase flow that yields nothing, and a purchase that is acknowledged,
 * stored in the user document and turns premium on. It also checks reconnection after the billing
 * service is lost. setUp makes io work run inline, starts BackendServer and registers the store's
 * billing service so the client can bind; tearDown undoes each step. openPremiumTab must run
 * before text or buy, because it sets main and premium.
 */
package app.dorneno.vpn.presentation.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.main.MainActivity;

import backend.BackendServer;

import billing.BillingManager;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import app.dorneno.vpn.presentation.main.MainFragment;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class PremiumTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainFragment main;
    private PremiumFragment premium;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io work on the calling thread, so idling the looper is enough for
        // requests to finish.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(0);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // The Play Store's billing service, for the billing client to bind.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        // The billing bind action must resolve to the registered service for the client to
        // connect.
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
    }

    @After
    public void tearDown() {
        // A static field, so clearing it keeps one test's purchase from being returned in the
        // next.
        BillingClientImpl.purchase = null;
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void openPremiumTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((ViewGroup) controller.get().findViewById(R.id.bottomNavBar)).getChildAt(1).performClick();
        idle();
        main = (MainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        premium = (PremiumFragment) main.getChildFragmentManager().findFragmentByTag("f1");
    }

    private String text(int item, int id) {
        // Reads a TextView inside one row of the premium screen, for example tv_price of the
        // sivMonthly row.
        return ((TextView) premium.requireView().findViewById(item).findViewById(id)).getText().toString();
    }

    /** Taps the buy button and lets the store's purchase screen give its answer. */
    private void buy() {
        premium.requireView().findViewById(R.id.btnGetPremium).performClick();
        idle();
        Intent flow = shadowOf(controller.get()).getNextStartedActivity();
        // The billing flow starts ProxyBillingActivity; building it from the same intent is what
        // completes the flow back into the client.
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        idle();
    }

    @Test
    public void showsBothPricesAndTheSavings() {
        openPremiumTab();
        assertEquals("$4.99", text(R.id.sivMonthly, R.id.tv_price));
        assertEquals("$49.99", text(R.id.sivYearly, R.id.tv_price));
        assertEquals("save 10% - 2 month free", text(R.id.sivYearly, R.id.tv_description));
    }

    @Test
    public void unpaidFlowChangesNothing() {
        openPremiumTab();
        buy();
        // With no purchase set, the flow ends without one: premium stays off and the banner stays
        // visible.
        assertFalse(main.getDataStore().isPremium());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.adsContainer).getVisibility());
    }

    @Test
    public void purchaseIsAcknowledgedStoredAndTurnsPremium() throws Exception {
        // A saved user is needed because the purchase is stored under that user's email in the
        // users collection.
        new User("pat@example.com", null).saveDraft();
        openPremiumTab();
        // Selecting the yearly row first makes the flow run for gold_yearly.
        premium.requireView().findViewById(R.id.sivYearly).performClick();
        // Set before buy so that the flow returns this unacknowledged purchase.
        BillingClientImpl.purchase = new Purchase("{\"productId\":\"gold_yearly\",\"purchaseToken\":\"tok-1\",\"acknowledged\":false}");
        buy();
        // The purchase handed back by the flow must now be acknowledged.
        assertTrue(BillingClientImpl.purchase.c.getBoolean("acknowledged"));
        Map<String, Object> stored = (Map<String, Object>) cf.b_2.g().collection("users").document("pat@example.com").get().getResult().getData().get("premium");
        // The user document gains a premium map that holds the same purchase token.
        assertEquals("tok-1", stored.get("purchaseToken"));
        assertTrue(main.getDataStore().isPremium());
        assertEquals(View.GONE, controller.get().findViewById(R.id.adsContainer).getVisibility());
        // The yearly plan is current: the button offers the monthly one as a downgrade.
        assertEquals(premium.getString(R.string.downgrade), ((TextView) premium.requireView().findViewById(R.id.btnGetPremium)).getText().toString());
    }

    @Test
    public void reconnectsOnServiceLoss() {
        openPremiumTab();
        // Reaches the billing client through the presenter's gateway, which must be a
        // BillingManager for the cast to hold.
        BillingClientImpl client = ((BillingManager) premium.getPresenter().billingGateway).billingClient;
        client.g.onServiceDisconnected(null);
        idle();
        assertTrue(client.a());
    }
}
