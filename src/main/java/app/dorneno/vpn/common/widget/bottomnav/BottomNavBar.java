/*
 * After inflation each child gets a click listener that carries its index. Every selection goes
 * through setCurrentTabSelected, which separates reselects from changes and lets the listener veto
 * a change.
 */
package app.dorneno.vpn.common.widget.bottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal bar of BottomNavItems; tapping an item (or setCurrentTabSelected) asks the listener,
 * and the item is marked selected only when the listener accepts it.
 */
public final class BottomNavBar extends LinearLayout {

    public interface Listener {
        /**
         * Returns false to leave the current tab selected.
         */
        boolean onTabSelected(int index);

        void onTabReselected(int index);
    }

    public Listener listener;

    /**
     * Starts at 0, so the first child is shown selected after inflation.
     */
    public int currentTab = 0;

    public BottomNavBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // A final copy of i gives each lambda its own index.
            final int index = i;
            getChildAt(i).setOnClickListener(view -> setCurrentTabSelected(index));
            getChildAt(i).setSelected(i == currentTab);
        }
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setCurrentTabSelected(int index) {
        // A tap on the current tab only reports a reselect, and onTabSelected is not asked.
        if (index == currentTab) {
            if (listener != null) {
                listener.onTabReselected(index);
            }
            return;
        }
        // With no listener every change is accepted. From tab 0, a tap on tab 2 that the listener
        // accepts makes currentTab 2 with only child 2 selected, and a refusal changes nothing.
        if (listener != null && !listener.onTabSelected(index)) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
