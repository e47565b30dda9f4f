/*
 * A bottom bar that shows an icon and a message, with a background, 16dp padding and vertically
 * centred content. The constructor builds four animators once, and both show methods reuse them.
 * showWithMessage only fades the bar in and leaves it shown. dismiss runs a full cycle: it slides
 * and fades the bar in, holds it, then slides and fades it out and makes it invisible. The icon
 * and message can come from XML attributes, or be set later with setIcon and setMessage.
 */
package app.dorneno.vpn.common.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dorneno.vpn.common.UiUtils;

import uniapp.vpn.R;

public final class SnackBarView extends LinearLayout {

    public final View contentView;

    public final ObjectAnimator slideInAnimator;

    public final ObjectAnimator fadeInAnimator;

    public final ObjectAnimator slideOutAnimator;

    public final ObjectAnimator fadeOutAnimator;

    public SnackBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // inflate attaches the layout to this view and returns that root, so contentView is the
        // bar itself and the findViewById lookups search its children.
        contentView = inflate(context, R.layout.layout_custom_snack_bar, this);
        // The offsets use getHeight() as it is at construction time, which is 0; dismiss() sets
        // them again from the height the bar has when it plays them.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationY",
                getHeight() / 4f, 0f);
        // Every animation lasts 500 ms, so show and hide phases are the same length.
        objectAnimator.setDuration(500);
        slideInAnimator = objectAnimator;

        objectAnimator = ObjectAnimator.ofFloat(this, "alpha",
                0f, 1f);
        objectAnimator.setDuration(500);
        fadeInAnimator = objectAnimator;

        objectAnimator = ObjectAnimator.ofFloat(this, "translationY",
                0f, getHeight() / 4f);
        objectAnimator.setDuration(500);
        // Both out-animators wait 2500 ms. The in-animators finish at 500 ms, so the bar stays
        // fully shown for 2000 ms and the whole cycle takes 3000 ms.
        objectAnimator.setStartDelay(2500);
        slideOutAnimator = objectAnimator;

        objectAnimator = ObjectAnimator.ofFloat(this, "alpha",
                1f, 0f);
        objectAnimator.setDuration(500);
        objectAnimator.setStartDelay(2500);
        fadeOutAnimator = objectAnimator;

        setBackgroundResource(R.drawable.bg_snack_bar);
        // dpToPx turns 16dp into pixels for the current density; a null context gives no padding.
        int padding = context != null ?
                UiUtils.dpToPx(context, 16f) :
                0;
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        if (context != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.SnackBarView);
            if (ta != null) {
                // Indices 0 and 1 follow the order of the SnackBarView styleable. Unset attributes
                // come back null, which clears the icon and text.
                Drawable icon = ta.getDrawable(0);
                String message = ta.getString(1);

                setIcon(icon);
                setMessage(message);
                // The TypedArray is only recycled once both values have been read.
                ta.recycle();
            }
        }
    }

    public final void showWithMessage(String message) {
        // A null message keeps whatever text the bar already shows.
        if (message != null)
            ((TextView) contentView.findViewById(R.id.tvMessage)).setText(message);
        setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Only fade-in runs here; the bar stays visible until dismiss or other code hides it.
        animatorSet.playTogether(fadeInAnimator);
        animatorSet.start();
    }

    public final void dismiss() {
        setVisibility(VISIBLE);
        // The offsets are recomputed here from the measured height. For example, a 120 px bar
        // slides up from 30 px below its place to 0, then back down to 30 px while fading out.
        slideInAnimator.setFloatValues(getHeight() / 4f, 0f);
        slideOutAnimator.setFloatValues(0f, getHeight() / 4f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideInAnimator, fadeInAnimator, slideOutAnimator, fadeOutAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE keeps the bar's space in the layout.
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        animatorSet.start();
    }

    public final void setIcon(Drawable drawable) {
        ((ImageView) contentView.findViewById(R.id.imgIcon)).setImageDrawable(drawable);
    }

    public final void setMessage(String message) {
        ((TextView) contentView.findViewById(R.id.tvMessage)).setText(message);
    }
}
