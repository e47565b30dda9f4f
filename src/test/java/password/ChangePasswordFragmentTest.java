/*
 * Drives the change-password screen end to end under Robolectric. It creates a user through
 * FirebaseAuth, opens ChangePasswordFragment inside SubActivity, and submits mismatched and then
 * matching passwords, checking the snackbar text each time. It finally signs in with the new
 * password to prove the change reached auth and was not only reported. The Before/After pair makes
 * RxJava IO work run inline on the calling thread, so results are ready as soon as each click
 * returns.
 */
package password;

import static auth.AuthScreensTest.click;
import static auth.AuthScreensTest.snack;
import static auth.AuthScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.billing.CreateUserTask;
import app.dorneno.vpn.common.base.SubActivity;

import com.google.firebase.auth.FirebaseAuth;

import g7.ue_2;
import g7.zd_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import k9.w_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {
    @Before
    public void runRequestsInline() {
        // The trampoline scheduler runs work on the current thread in order. Without it, requests
        // would run in the background and the snackbar could be read before the result arrives.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resets the override so that inline scheduling does not leak into later test classes in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void thePasswordChangesOnlyWhenBothFieldsMatch() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Observable.create(new CreateUserTask(auth, "cy@example.com", "old-pass")).subscribe();
        // Runs the user-creation callbacks posted to the main looper, so the account exists before
        // the screen opens.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent().putExtra(SubActivity.EXTRA_FRAGMENT, ChangePasswordFragment.class.getName());
        Activity screen = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        type(screen, R.id.inputNewPassword, "new-pass");
        // One character short of the new password, so the mismatch branch is taken and no change
        // is sent.
        type(screen, R.id.inputConfirmNewPassword, "new-pas");
        click(screen, R.id.tvBottomAction);
        assertEquals(screen.getString(R.string.message_password_doesnt_match), snack(screen));
        type(screen, R.id.inputConfirmNewPassword, "new-pass");
        click(screen, R.id.tvBottomAction);
        assertEquals(screen.getString(R.string.message_password_changed), snack(screen));
        // Signs in with the new password; only success here shows that the change was actually
        // stored.
        ue_2 signIn = new zd_2("cy@example.com", "new-pass", null);
        signIn.d(new w_2(auth));
        assertTrue(auth.e.a(signIn).isSuccessful());
    }
}
