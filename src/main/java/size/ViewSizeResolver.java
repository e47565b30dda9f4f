/*
 * Works out the size a view offers, from its layout params, its laid-out size and, when
 * subtractPadding returns true, its padding. computeSize resolves width before height and returns
 * null as soon as either side cannot be resolved, which PreDrawListener treats as a signal to keep
 * waiting. removePreDrawListener detaches a listener even after the observer it was added to has
 * died.
 */
package size;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;

public interface ViewSizeResolver<T extends View> extends SizeResolver {

    public static final class ViewSizes {
        public static <T extends View> Size computeSize(ViewSizeResolver<T> viewSizeResolver) {
            ViewGroup.LayoutParams layoutParams = viewSizeResolver.getView().getLayoutParams();
            int paramHeight = -1;
            // Missing layout params count as -1, which never equals WRAP_CONTENT and never passes
            // the positive check, so the laid-out width decides.
            int paramWidth = layoutParams == null ? -1 : layoutParams.width;
            int width = viewSizeResolver.getView().getWidth();
            int horizontalPadding = 0;
            if (viewSizeResolver.subtractPadding()) {
                horizontalPadding = viewSizeResolver.getView().getPaddingLeft() + viewSizeResolver.getView().getPaddingRight();
            }
            Dimension widthDimension = dimension(paramWidth, width, horizontalPadding);
            // Height is not examined when width fails.
            if (widthDimension == null) {
                return null;
            }
            ViewGroup.LayoutParams heightLayoutParams = viewSizeResolver.getView().getLayoutParams();
            if (heightLayoutParams != null) {
                paramHeight = heightLayoutParams.height;
            }
            int height = viewSizeResolver.getView().getHeight();
            int verticalPadding;
            if (viewSizeResolver.subtractPadding()) {
                verticalPadding = viewSizeResolver.getView().getPaddingTop() + viewSizeResolver.getView().getPaddingBottom();
            } else {
                verticalPadding = 0;
            }
            Dimension heightDimension = dimension(paramHeight, height, verticalPadding);
            if (heightDimension == null) {
                return null;
            }
            return new Size(widthDimension, heightDimension);
        }

        public static Dimension dimension(int paramSize, int viewSize, int padding) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return Dimension.Undefined.INSTANCE;
            }
            // Params win over the laid-out size: width 200 with padding 20 gives Pixels(180).
            int fromParams = paramSize - padding;
            if (fromParams > 0) {
                return new Dimension.Pixels(fromParams);
            }
            // With MATCH_PARENT (-1), a view 300 wide and padding 32, -33 fails, so 300 - 32 = 268
            // is used.
            int fromView = viewSize - padding;
            if (fromView > 0) {
                return new Dimension.Pixels(fromView);
            }
            // Null when neither value leaves a positive size, such as a view not yet laid out.
            return null;
        }

        public static final void removePreDrawListener(ViewSizeResolver<?> viewSizeResolver, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
            // A dead observer cannot be changed, so removal falls back to the one the view now
            // has.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            } else {
                viewSizeResolver.getView().getViewTreeObserver().removeOnPreDrawListener(onPreDrawListener);
            }
        }
    }

    /**
     * When true, padding on that axis is subtracted from both candidates.
     */
    boolean subtractPadding();

    T getView();
}
