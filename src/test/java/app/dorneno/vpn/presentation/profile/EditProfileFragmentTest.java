/*
 * Tests the profile editor hosted in SubActivity. It checks the plan text for free and monthly
 * users, the edit and logout actions, and the start of premium cancellation through Google
 * sign-in. io work is trampolined for each test so requests finish inline. Each test saves a user
 * draft before openProfile, so the screen has a user to show.
 */
package app.dorneno.vpn.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.di.SingletonComponent;
import app.dorneno.vpn.common.MyApp;
import app.dorneno.vpn.common.base.SubActivity;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.main.MainActivity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import password.ChangePasswordFragment;

import timber.log.Timber;

import uniapp.vpn.R;
import com.google.firebase.firestore.SetOptions;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    @Before
    public void runRequestsInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static Activity openProfile() {
        // SubActivity is given the fragment to host as a class name in EXTRA_FRAGMENT.
        Intent intent = new Intent().putExtra(SubActivity.EXTRA_FRAGMENT, EditProfileFragment.class.getName());
        Activity screen = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndTheFreePlan() {
        new User("dee@example.com", null).saveDraft();
        Activity screen = openProfile();
        assertEquals("dee@example.com", text(screen, R.id.tvEmail));
        assertEquals(screen.getString(R.string.free), text(screen, R.id.tvAccountType));
        // With no premium plan, the package section stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.view_package).getVisibility());
    }

    @Test
    public void showsTheMonthlyPlanWithItsExpiryFromTheUserDocument() {
        MyApp app = MyApp.Companion.getInstance();
        ((SingletonComponent) app.generatedComponent()).dataStore.get().setPremium(true);
        app.listLiveData.setValue(Arrays.asList("gold_monthly", "gold_yearly"));
        Calendar bought = Calendar.getInstance();
        bought.set(2024, Calendar.MARCH, 15);
        // The user document holds the purchase under premium, with purchaseTime in milliseconds
        // taken from the Calendar.
        cf.b_2.g().collection("users").document("eve@example.com").set(Map.of("email", "eve@example.com",
                "premium", Map.of("productId", "gold_monthly", "purchaseTime", bought.getTimeInMillis())), SetOptions.OVERWRITE);
        new User("eve@example.com", null).saveDraft();
        Activity screen = openProfile();
        // The expected expiry is the purchase time plus one calendar month, formatted dd/MM/yyyy,
        // so a purchase on one day expires on the same day of the next month.
        bought.add(Calendar.MONTH, 1);
        assertEquals(screen.getString(R.string.gold_monthly_package, new SimpleDateFormat("dd/MM/yyyy").format(bought.getTime())),
                text(screen, R.id.tvAccountType));
        // A premium user gets no upgrade prompt.
        assertEquals(View.GONE, screen.findViewById(R.id.tvUpgrade).getVisibility());
    }

    @Test
    public void editOpensChangePasswordAndLogoutClearsTheUser() {
        new User("fay@example.com", null).saveDraft();
        Activity screen = openProfile();
        screen.findViewById(R.id.tvEdit).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        // Edit starts another SubActivity whose extra names ChangePasswordFragment.
        assertEquals(ChangePasswordFragment.class.getName(), edit.getStringExtra(SubActivity.EXTRA_FRAGMENT));
        screen.findViewById(R.id.tvLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(User.Companion.getDraft());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelPremiumAsksForTheGoogleAccountThenChecksPlayServices() throws Exception {
        new User("gus@example.com", null).saveDraft();
        Activity screen = openProfile();
        screen.findViewById(R.id.tvCancelPremium).performClick();
        // Cancellation starts Google sign-in for a result before anything else.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());

        // The token request runs off the main thread; its error is logged.
        RxJavaPlugins.reset();
        List<Throwable> logged = new ArrayList<>();
        // Collects every Throwable logged through Timber; the first one marks the end of the token
        // request.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (t != null) {
                    logged.add(t);
                }
            }
        });
        // A Google account on the device lets the sign-in hub produce a result intent.
        shadowOf(AccountManager.get(screen)).addAccount(new Account("gus@gmail.com", "com.google"));
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        // The hub's result goes back to the profile screen as RESULT_OK, which starts the token
        // request.
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        // Polls at most 100 times, 20 ms apart, about two seconds in all, idling the main looper
        // each time, and stops as soon as something is logged.
        for (int i = 0; i < 100 && logged.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The tree is removed before the assertion, so even a failing check leaves no planted tree
        // behind for other tests.
        Timber.uprootAll();
        // The manifest's Play services version passes; this device has no Play services installed.
        assertEquals(GooglePlayServicesNotAvailableException.class, logged.get(0).getCause().getClass());
    }
}
