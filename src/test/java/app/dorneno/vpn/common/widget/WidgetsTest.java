/*
 * Robolectric tests for the shared custom views: the selection row, the input field, the snack
 * bar, a bottom navigation item and a typeface span. Each view is built directly from a synthetic
 * attribute set on a plain Activity. The tests check visibility and text that the views derive
 * from their attributes and setters rather than from layout alone.
 */
package app.dorneno.vpn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dorneno.vpn.common.widget.bottomnav.BottomNavItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uniapp.vpn.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void selectionItemShowsTitleDescriptionAndFlag() {
        SelectionItemView view = new SelectionItemView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "Germany").addAttribute(R.attr.description, "Frankfurt")
                .addAttribute(R.attr.flag, "@drawable/ic_globe").build());
        assertEquals("Germany", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // The description attribute makes tv_description visible; no price attribute was given, so
        // tv_price stays hidden.
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_description).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.img_flag).getVisibility());
        // markAsCurrent appends a marker to the title already shown, so "Germany" becomes "Germany
        // (current)".
        view.markAsCurrent();
        assertEquals("Germany (current)", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // A flag of -1 hides the image rather than loading a drawable.
        view.setFlag(-1);
        assertEquals(View.GONE, view.findViewById(R.id.img_flag).getVisibility());
    }

    @Test
    public void inputViewWithoutHintInflates() {
        InputView view = new InputView(activity, Robolectric.buildAttributeSet().build());
        // An attribute set without inputHint still inflates, and the hint is empty rather than
        // null, so toString does not throw.
        assertEquals("", ((EditText) view.findViewById(R.id.editText)).getHint().toString());
    }

    @Test
    public void snackBarShowsMessage() {
        SnackBarView view = new SnackBarView(activity, null);
        view.showWithMessage("Saved");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Saved", ((TextView) view.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void bottomNavItemTintsBySelection() {
        BottomNavItem item = new BottomNavItem(activity, Robolectric.buildAttributeSet().build());
        // With no attributes at all, the item still shows a "Home" label and a non-null icon.
        assertEquals("Home", item.labelView.getText().toString());
        assertNotNull(item.iconView.getDrawable());
        item.setSelected(true);
        assertEquals(ContextCompat.getColor(activity, R.color.colorNavSelected), item.labelView.getCurrentTextColor());
        item.setSelected(false);
        assertEquals(ContextCompat.getColor(activity, R.color.colorNavUnSelected), item.labelView.getCurrentTextColor());
    }

    @Test
    public void typefaceSpanFakesStylesTheNewFaceLacks() {
        TextPaint paint = new TextPaint();
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
        // The paint asks for bold italic, and DEFAULT has no italic, so the span fakes the slant
        // with a skew of -0.25 while still installing DEFAULT as the face.
        new CustomTypefaceSpan("hint", Typeface.DEFAULT).updateDrawState(paint);
        assertEquals(-0.25f, paint.getTextSkewX(), 0f);
        assertEquals(Typeface.DEFAULT, paint.getTypeface());
    }
}
