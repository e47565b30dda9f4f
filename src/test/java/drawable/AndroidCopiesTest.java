/*
 * Tests small platform-style helpers. A StateListDrawable picks its child for a state set, and
 * ParcelArchive writes and reads keyed blocks in a Parcel. AccessibilityClickableSpan performs its
 * action on a node, and VisibilityObserver tracks a lifecycle. Pair is checked for equality and
 * text, and ViewPreDrawListener holds drawing while the splash condition lasts. Each test builds
 * the object directly, sets internal fields where needed, and checks the visible effect.
 */
package drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.util.StateSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.accessibility.AccessibilityClickableSpan;
import app.visibility.VisibilityHolder;
import app.visibility.VisibilityObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parcel.ParcelArchive;
import splash.PlatformSplashScreenHelper;
import splash.ViewPreDrawListener;
import util.pair.Pair;

@RunWith(RobolectricTestRunner.class)
public class AndroidCopiesTest {
    @Test
    public void stateListShowsTheFirstMatchingChild() {
        StateListDrawable selector = new StateListDrawable();
        ColorDrawable pressed = new ColorDrawable(0xffff0000);
        ColorDrawable normal = new ColorDrawable(0xff0000ff);
        // Entries are filled in by hand; pressed sits before the wildcard, so the more specific
        // entry is tried first.
        selector.stateListState.stateSets[0] = new int[]{android.R.attr.state_pressed};
        selector.stateListState.children[0] = pressed;
        selector.stateListState.stateSets[1] = StateSet.WILD_CARD;
        selector.stateListState.children[1] = normal;
        selector.stateListState.childCount = 2;
        // Both entries match this state set, and the first one, pressed, is chosen; setState
        // returns true.
        assertTrue(selector.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}));
        assertSame(pressed, selector.currentDrawable);
        // Without pressed, only the wildcard entry matches, so the normal child is shown.
        selector.setState(new int[]{android.R.attr.state_enabled});
        assertSame(normal, selector.currentDrawable);
    }

    @Test
    public void parcelArchiveReadsBackKeyedBlocks() {
        Parcel parcel = Parcel.obtain();
        ParcelArchive out = new ParcelArchive(parcel);
        // Writes two keyed blocks: key 1 holds a string, key 2 holds bytes and a boolean, and a
        // single closeMark ends the writing.
        out.beginMark(1);
        out.writeString("first");
        out.beginMark(2);
        out.writeByteArray(new byte[]{1, 2, 3});
        out.writeBoolean(true);
        out.closeMark();

        // Rewinding the parcel lets a new archive read back what was written.
        parcel.setDataPosition(0);
        ParcelArchive in = new ParcelArchive(parcel);
        // skipToKey passes over block 1 to reach block 2.
        assertTrue(in.skipToKey(2));
        assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray());
        assertTrue(in.readBoolean());
        // Keys are read in order: an earlier key is not found any more.
        assertFalse(in.skipToKey(1));
        parcel.setDataPosition(0);
        // A new archive over the rewound parcel starts again from the first block, so key 1 is
        // found.
        ParcelArchive again = new ParcelArchive(parcel);
        assertTrue(again.skipToKey(1));
        assertEquals("first", again.readString());
        parcel.recycle();
    }

    @Test
    public void clickableSpanPerformsItsActionWithTheSpanId() {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        // 7 is the span id and 42 the action id; onClick gets a null view, so it works from the
        // stored node alone.
        new AccessibilityClickableSpan(7, AccessibilityNodeInfoCompat.wrap(node), 42).onClick(null);
        android.util.Pair<Integer, android.os.Bundle> action = shadowOf(node).getPerformedActionsWithArgs().get(0);
        assertEquals(42, (int) action.first);
        // The span id travels in the action's arguments under this key.
        assertEquals(7, action.second.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
    }

    @Test
    public void visibilityFollowsStartAndStop() {
        VisibilityHolder holder = new VisibilityHolder();
        LifecycleOwner owner = new LifecycleOwner() {
            // The owner keeps its own registry so the test can push lifecycle states.
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.addObserver(new VisibilityObserver(holder));
        // Moving to RESUMED delivers create, start and resume, which marks the holder visible;
        // dropping to CREATED delivers pause and stop, which clears it.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(holder.isVisible);
        registry.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(holder.isVisible);
    }

    @Test
    public void pairComparesBothFieldsWithNulls() {
        // A null second field compares equal to another null.
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        // Order matters: swapping the fields gives a different pair.
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "a"));
        assertEquals("Pair{a b}", new Pair<>("a", "b").toString());
    }

    @Test
    public void preDrawIsHeldWhileTheSplashStays() {
        boolean[] keep = {true};
        int[] checks = {0};
        PlatformSplashScreenHelper helper = new PlatformSplashScreenHelper();
        // Counts each query and returns the current value of keep[0].
        helper.state = () -> {
            checks[0]++;
            return keep[0];
        };
        View view = new View(RuntimeEnvironment.getApplication());
        view.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(helper, view));
        // dispatchOnPreDraw returns true when a listener cancels the frame, so true means drawing
        // is held while keep is set.
        assertTrue(view.getViewTreeObserver().dispatchOnPreDraw());
        keep[0] = false;
        assertFalse(view.getViewTreeObserver().dispatchOnPreDraw());
        // The listener removed itself when it let a frame through, so this dispatch does not query
        // state, and checks stays at 2.
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(2, checks[0]);
    }
}
