/*
 * A vertical, centred bottom-navigation tab that builds its own three children: an icon, a 3dp
 * spacer and a small bold upper-case label. The icon and label come from the BottomNavItem XML
 * attributes. When they are missing, it falls back to the home icon and the first tab's string.
 * setSelected then tints the icon and label together with the selected or unselected colour.
 */
package app.dorneno.vpn.common.widget.bottomnav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dorneno.vpn.common.UiUtils;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import uniapp.vpn.R;

public final class BottomNavItem extends LinearLayout {

    /**
     * Assigned only when the styled attributes could be read; setSelected uses it without a check.
     */
    public ImageView iconView;

    public TextView labelView;

    public BottomNavItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        if (context != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.BottomNavItem);
            if (ta != null) {
                Drawable icon = ta.getDrawable(0);
                if (icon == null) {
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_nav_home);
                }
                String label = ta.getString(1);
                if (label == null) {
                    label = context.getString(R.string.nav_tab_1);
                }

                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(icon);
                iconView = imageView;
                // Explicit indices fix the order as icon, spacer, then label.
                addView(imageView, 0);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the height is overridden, giving a 3dp gap between icon and label.
                layoutParams.height = UiUtils.dpToPx(getContext(), 3f);
                View separator = new View(getContext());
                separator.setLayoutParams(layoutParams);
                addView(separator, 1);

                TextView textView = new TextView(getContext());
                textView.setText(label);
                textView.setGravity(Gravity.CENTER);
                // A float size is read as sp, so the label scales with the user's font setting;
                // the spacing below is 0.2 em.
                textView.setTextSize(10f);
                textView.setTypeface(ResourcesCompat.getFont(
                        textView.getContext(),
                        R.font.campton_bold));
                textView.setAllCaps(true);
                textView.setLetterSpacing(.2f);
                labelView = textView;
                addView(textView, 2);

                ta.recycle();
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The superclass call runs first so that state-based drawables also update before the tint
        // is applied.
        super.setSelected(selected);
        int resId = selected ?
                R.color.colorNavSelected :
                R.color.colorNavUnSelected;
        int color = ContextCompat.getColor(getContext(), resId);
        // MULTIPLY scales each icon pixel by the colour. White parts take the colour exactly, and
        // transparent or dark parts stay so.
        iconView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        labelView.setTextColor(color);
    }
}
