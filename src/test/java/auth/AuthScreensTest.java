/*
 * Drives the login, forgot-password and privacy-policy screens end to end under Robolectric. The
 * type, click and snack helpers, which other test classes reuse, fill a field's inner EditText,
 * click a view and drain the main looper, and read the snack bar's message. Before each test, Rx
 * IO work is redirected to the trampoline scheduler, and it is reset afterwards. This lets
 * requests finish inside click, before the assertions run. The tests check the stored user record,
 * the messages shown for a wrong password or a malformed address, and which screens the links
 * start.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dorneno.vpn.common.base.SubActivity;
import app.dorneno.vpn.domain.model.User;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import policy.PrivacyPolicyFragment;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
public class AuthScreensTest {
    @Before
    public void runRequestsInline() {
        // The trampoline scheduler runs each IO task on the calling thread, so a whole sign-up or
        // sign-in chain completes during click.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Undoes the scheduler hook so later test classes get the normal IO scheduler.
        RxJavaPlugins.reset();
    }

    /**
     * input is the id of a wrapper view; the text goes into the R.id.editText inside it, so each
     * field is reached by its wrapper's id.
     */
    public static void type(Activity activity, int input, String text) {
        ((EditText) activity.findViewById(input).findViewById(R.id.editText)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as the screen update after a
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text currently shown by the snack bar's tvMessage child.
     */
    public static String snack(Activity activity) {
        return ((TextView) activity.findViewById(R.id.snackBar).findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void signUpStoresTheUserAndSignInRefusesAWrongPassword() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before typing.
        Activity signUp = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(signUp, R.id.inputEmail, "ann@example.com");
        type(signUp, R.id.inputPassword, "secret1");
        click(signUp, R.id.tvSignUp);
        // A successful sign-up finishes the login screen.
        assertTrue(signUp.isFinishing());
        assertEquals("ann@example.com", User.Companion.getDraft().getEmail());
        // Reads back the users document keyed by the email address.
        Map<String, Object> document = cf.b_2.g().collection("users").document("ann@example.com").get().getResult().getData();
        assertEquals("ann@example.com", document.get("email"));
        // createAt and deviceInfo are only checked for presence, since their values depend on the
        // clock and the device.
        assertNotNull(document.get("createAt"));
        assertNotNull(document.get("deviceInfo"));

        // Signs out so that the second screen starts unauthenticated and must sign in again.
        FirebaseAuth.getInstance().signOut();
        Activity signIn = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(signIn, R.id.inputEmail, "ann@example.com");
        type(signIn, R.id.inputPassword, "wrong12");
        click(signIn, R.id.tvSignIn);
        // A wrong password keeps the screen open with the exact message below; the same screen
        // then accepts the right password.
        assertFalse(signIn.isFinishing());
        assertEquals("The password is wrong.", snack(signIn));
        type(signIn, R.id.inputPassword, "secret1");
        click(signIn, R.id.tvSignIn);
        assertTrue(signIn.isFinishing());
        assertEquals("ann@example.com", FirebaseAuth.getInstance().f.getEmail());
    }

    @Test
    public void aMalformedAddressIsNotSent() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An address with nothing after the @ is refused on sign-in: the screen stays open and
        // shows the invalid-email message.
        type(login, R.id.inputEmail, "ann@");
        type(login, R.id.inputPassword, "secret1");
        click(login, R.id.tvSignIn);
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.message_invalid_email), snack(login));
    }

    @Test
    public void loginLinksOpenForgotPasswordAndPrivacyPolicy() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgotPassword);
        // getNextStartedActivity takes the intent the last click started, so each link's intent is
        // checked in turn.
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), forgot.getComponent().getClassName());
        // SubActivity hosts whichever fragment class is named in EXTRA_FRAGMENT.
        assertEquals(ForgotPasswordFragment.class.getName(), forgot.getStringExtra(SubActivity.EXTRA_FRAGMENT));
        click(login, R.id.tvPrivacyPolicy);
        Intent policy = shadowOf(login).getNextStartedActivity();
        // The policy intent is given to a new SubActivity to confirm that its first fragment is
        // PrivacyPolicyFragment.
        FragmentActivity screen = Robolectric.buildActivity(SubActivity.class, policy).setup().get();
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof PrivacyPolicyFragment);
        // The close button finishes the hosting activity.
        click(screen, R.id.imgClose);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheMailOnlyForAGoodAddress() {
        Intent intent = new Intent().putExtra(SubActivity.EXTRA_FRAGMENT, ForgotPasswordFragment.class.getName());
        FragmentActivity screen = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        View submit = screen.findViewById(R.id.tvBottomAction);
        // Submit stays unclickable while the address is empty and becomes clickable once any text
        // is typed, even a malformed address.
        assertFalse(submit.isClickable());
        type(screen, R.id.inputAddress, "bob@");
        assertTrue(submit.isClickable());
        click(screen, R.id.tvBottomAction);
        // A malformed address is caught on submit, with the same message the login screen uses.
        assertEquals(screen.getString(R.string.message_invalid_email), snack(screen));
        type(screen, R.id.inputAddress, "bob@example.com");
        click(screen, R.id.tvBottomAction);
        // After the well-formed address is submitted, it appears in resetMails.
        assertTrue(FirebaseAuth.getInstance().e.resetMails.contains("bob@example.com"));
        // On success the forgot-password fragment shows a child fragment tagged resetPassword.
        assertNotNull(screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("resetPassword"));
    }
}
