/*
 * Records where a touch starts and how far it has moved in a RecyclerView. When the list goes from
 * idle to dragging, it stops the scroll if that motion leans toward an axis the layout manager
 * cannot scroll. onInterceptTouchEvent only tracks coordinates and always returns false, so
 * touches are never taken over. onScrollStateChanged reads the deltas it stored. The instance must
 * be attached both as an item touch listener and as a scroll listener; otherwise the deltas stay
 * 0.
 */
package app.billing;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    public int startX;
    public int startY;
    public int deltaX;
    public int deltaY;
    /**
     * -1 means no tracked pointer yet. findPointerIndex then returns a negative index, so MOVE
     * events are ignored until a DOWN arrives.
     */
    public int pointerId = -1;
    /**
     * Last state seen by onScrollStateChanged; while it is DRAGGING the deltas stop updating.
     */
    public int scrollState;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int pointerIndex;
        int x;
        int y;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                pointerIndex = motionEvent.findPointerIndex(this.pointerId);
                // Deltas freeze once dragging begins, so onScrollStateChanged judges only the
                // motion up to that point. A tracked pointer missing from the event leaves them
                // unchanged.
                if (pointerIndex >= 0 && this.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Adding 0.5f before truncating rounds non-negative coordinates to the nearest
                    // pixel, so 12.6 becomes 13.
                    x = (int) (motionEvent.getX(pointerIndex) + 0.5f);
                    y = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                    this.deltaX = x - this.startX;
                    this.deltaY = y - this.startY;
                }
                return false;
            } else if (actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                return false;
            } else {
                // A second finger becomes the tracked pointer and resets the start point, but the
                // deltas keep their old values until the next MOVE.
                pointerIndex = motionEvent.getActionIndex();
                this.pointerId = motionEvent.getPointerId(pointerIndex);
                x = (int) (motionEvent.getX(pointerIndex) + 0.5f);
                y = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                this.startX = x;
                this.startY = y;
                return false;
            }
        }
        // ACTION_DOWN starts over with the first pointer, and its position becomes the new start
        // point.
        this.pointerId = motionEvent.getPointerId(0);
        x = (int) (motionEvent.getX() + 0.5f);
        y = (int) (motionEvent.getY() + 0.5f);
        this.startX = x;
        this.startY = y;
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int oldState = this.scrollState;
        this.scrollState = newState;
        // Only the IDLE to DRAGGING transition is checked, so a fling that is settling, or a drag
        // resumed from SETTLING, is left alone.
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // m0 runs in three cases: when horizontal alone holds and |deltaY| > |deltaX|, when vertical holds
                // and |deltaX| > |deltaY|, and never when neither holds. For example, with only horizontal
                // and deltas (3, 10), m0 runs.
                boolean horizontal = layoutManager.canScrollHorizontally();
                boolean vertical = layoutManager.canScrollVertically();
                // Stop the scroll when the drag runs mostly against the scrollable axis
                if ((horizontal == vertical || !horizontal || Math.abs(this.deltaY) <= Math.abs(this.deltaX)) && (!vertical || Math.abs(this.deltaX) <= Math.abs(this.deltaY))) {
                    return;
                }
                recyclerView.stopScroll();
            }
        }
    }
}
