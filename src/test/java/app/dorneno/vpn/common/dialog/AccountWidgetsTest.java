/*
 * Robolectric tests for two account widgets: a confirmation dialog shown through its companion
 * helper, and the password visibility toggle of InputView. Both use a FragmentActivity built in a
 * field initializer. The dialog test idles the main looper after showing and after clicking,
 * because fragment transactions and dismissal are posted rather than run at once.
 */
package app.dorneno.vpn.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dorneno.vpn.common.widget.InputView;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
public class AccountWidgetsTest {
    /**
     * JUnit makes a new test instance for every method, so each test gets a fresh activity and no
     * dialog or view state carries over.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void confirmDialogShowsItsModelAndRunsThePositiveAction() {
        AtomicInteger positive = new AtomicInteger();
        // The model's fourth argument is null, and the test expects tvNegative to be hidden in
        // that case.
        ConfirmDialogFragment.Companion.show(activity.getSupportFragmentManager(),
                new ConfirmDialogFragment.DialogModel("Title", "Message", "OK", null, 24), "tag",
                () -> { positive.incrementAndGet(); return Unit.INSTANCE; }, null, null, null, 112);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag")).requireView();
        assertEquals("Message", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNegative).getVisibility());
        dialog.findViewById(R.id.tvPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, positive.get());
        // Together with the counter check, this shows that one positive click both runs the action
        // exactly once and removes the dialog from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void inputViewShowsAndHidesAPassword() {
        InputView input = new InputView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.iconMode, "2")
                .addAttribute(R.attr.inputHint, "Password").build());
        EditText editText = input.findViewById(R.id.editText);
        // The field starts masked so that each click on cbIcon can be checked as a toggle: first
        // to no transformation, then back to a password mask.
        editText.setTransformationMethod(new PasswordTransformationMethod());
        input.findViewById(R.id.cbIcon).performClick();
        assertNull(editText.getTransformationMethod());
        input.findViewById(R.id.cbIcon).performClick();
        assertTrue(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
