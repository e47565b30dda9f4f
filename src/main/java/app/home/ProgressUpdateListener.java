/*
 * Drives a width animation: on each animator frame the stored layout params get a new width and
 * are set back on the fragment's progress view.
 */
package app.home;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Grows the fake progress bar with the animation: a value of 0 to 100 is that share of totalWidth.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int totalWidth;
    public final FrameLayout.LayoutParams params;
    public final HomeFragment fragment;

    public ProgressUpdateListener(int totalWidth, FrameLayout.LayoutParams params, HomeFragment fragment) {
        this.totalWidth = totalWidth;
        this.params = params;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With totalWidth 400 and value 37.5, 400*37.5/100 gives 150, and the int cast drops any
        // fraction. The animator must produce Float values, or the cast throws.
        params.width = (int) (totalWidth * (Float) animation.getAnimatedValue() / 100);
        // requireView throws once the fragment's view is gone, so the animation has to stop before
        // then.
        fragment.requireView().findViewById(uniapp.vpn.R.id.viewProgress).setLayoutParams(params);
    }
}
