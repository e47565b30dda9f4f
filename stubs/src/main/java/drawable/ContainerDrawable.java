/*
 * Stand-in for AppCompat's DrawableContainer and its DrawableContainerState (package-private in
 * appcompat-resources 1.3.1): holds the children, shows the selected one.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ContainerDrawable extends Drawable {
    public ContainerState containerState;
    public int currentIndex = -1;
    public Drawable currentDrawable;
    public Drawable lastDrawable;

    public void setConstantState(ContainerState state) {
        this.containerState = state;
    }

    public abstract ContainerState newConstantState();

    public void prepareDrawable(Drawable drawable) {
        drawable.setState(getState());
        drawable.setBounds(getBounds());
    }

    public boolean selectDrawable(int index) {
        if (index == currentIndex) {
            return false;
        }
        currentDrawable = index >= 0 && index < containerState.childCount ? containerState.getChild(index) : null;
        currentIndex = currentDrawable != null ? index : -1;
        if (currentDrawable != null) {
            prepareDrawable(currentDrawable);
        }
        invalidateSelf();
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return currentDrawable != null && currentDrawable.setState(state);
    }

    @Override
    public Drawable mutate() {
        setConstantState(newConstantState());
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentDrawable != null) {
            currentDrawable.draw(canvas);
        }
    }

    /**
     * Ignored here, where AppCompat's DrawableContainer passes the alpha on to its current child.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * Ignored here; AppCompat's container hands the filter to its children.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Fixed here; AppCompat's container works out the opacity from its children.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract static class ContainerState extends Drawable.ConstantState {
        public Drawable[] children;
        public int childCount;

        public ContainerState(ContainerState source, ContainerDrawable owner, Resources res) {
            if (source != null) {
                children = source.children.clone();
                childCount = source.childCount;
            } else {
                children = new Drawable[10];
            }
        }

        public Drawable getChild(int index) {
            return children[index];
        }

        public void mutate() {
            for (int i = 0; i < childCount; i++) {
                children[i] = children[i].mutate();
            }
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
