/*
 * A selectable list row with a flag image, title, description, price and an end control drawn on a
 * CheckBox. The constructor fills these from layout attributes, and the public setters change them
 * later. A null value hides the matching view with GONE. setSelected mirrors the selection into
 * the CheckBox. markAsCurrent disables the row and dims its text, while enableWithTitle resets the
 * title, re-enables the row and restores full opacity.
 */
package app.dorneno.vpn.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import coil.target.ImageViewTarget;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.LinkedHashMap;

import uniapp.vpn.R;

public final class SelectionItemView extends RelativeLayout {
    /**
     * Root of the inflated item_selection layout; every child lookup goes through it.
     */
    public View itemView;

    public SelectionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap<>();
        View root = View.inflate(context, R.layout.item_selection, this);
        this.itemView = root;
        if (context != null) {
            // The indices select entries of R.styleable.SelectionItemView: 2 flag drawable, 4
            // title, 1 description, 3 price, 0 end action.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectionItemView);
            if (attributes != null) {
                setFlag(attributes.getDrawable(2));
                setTitle(attributes.getString(4));
                setDescription(attributes.getString(1));
                setPrice(attributes.getString(3));
                setEndAction(attributes.getInt(0, 0));
                attributes.recycle();
            }
        }
    }

    /**
     * Loads a flag from a URL with Coil. The image view is GONE when the URL is null or empty. The
     * request is built and enqueued in either case, and the loaded image goes straight into the
     * view through ImageViewTarget.
     */
    public final void setFlag(String flagUrl) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.img_flag);
        boolean hasUrl = flagUrl != null && flagUrl.length() != 0;
        imageView.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
        ImageView flagView = (ImageView) this.itemView.findViewById(R.id.img_flag);
        Context context = flagView.getContext();
        // The app-wide image loader (MyApp installs its factory).
        ImageLoader imageLoader = Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(flagView.getContext());
        builder.data(flagUrl);
        builder.target(new ImageViewTarget(flagView));
        imageLoader.enqueue(builder.build());
    }

    public final void enableWithTitle(String title) {
        // Re-enables the row and checkbox. It replaces the whole title, which also removes a
        // suffix added by markAsCurrent, and restores full opacity.
        setEnabled(true);
        ((CheckBox) this.itemView.findViewById(R.id.img_check)).setEnabled(true);
        ((TextView) this.itemView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) this.itemView.findViewById(R.id.tv_title)).setAlpha(1.0f);
        ((TextView) this.itemView.findViewById(R.id.tv_price)).setAlpha(1.0f);
    }

    public final void markAsCurrent() {
        setEnabled(false);
        ((CheckBox) this.itemView.findViewById(R.id.img_check)).setEnabled(false);
        TextView textView = (TextView) this.itemView.findViewById(R.id.tv_title);
        Context context = getContext();
        // Appends the current-item string to the existing title, so each call adds it again.
        // enableWithTitle is what resets the title.
        textView.append(context == null ? null : context.getString(R.string.current));
        ((TextView) this.itemView.findViewById(R.id.tv_title)).setAlpha(0.5f);
        ((TextView) this.itemView.findViewById(R.id.tv_price)).setAlpha(0.5f);
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        // Keeps the CheckBox's checked state matching the row's selected state.
        super.setSelected(selected);
        ((CheckBox) this.itemView.findViewById(R.id.img_check)).setChecked(selected);
    }

    public final void setDescription(String description) {
        boolean hidden;
        TextView textView = (TextView) this.itemView.findViewById(R.id.tv_description);
        // Only null hides the description; an empty string still leaves it visible.
        if (description != null) {
            ((TextView) this.itemView.findViewById(R.id.tv_description)).setText(description);
            hidden = false;
        } else {
            hidden = true;
        }
        textView.setVisibility(!hidden ? View.VISIBLE : View.GONE);
    }

    public final void setEndAction(int action) {
        ((CheckBox) this.itemView.findViewById(R.id.img_check)).setBackgroundResource(action != 1 ? action != 2 ? R.drawable.ic_check_state : R.drawable.ic_arrowright : R.drawable.ic_crowd);
    }

    public final void setFlag(int resId) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.img_flag);
        // -1 hides the flag instead of setting a resource.
        if (resId == -1) {
            imageView.setVisibility(View.GONE);
            return;
        }
        ((ImageView) this.itemView.findViewById(R.id.img_flag)).setImageResource(resId);
        ((ImageView) this.itemView.findViewById(R.id.img_flag)).setVisibility(View.VISIBLE);
    }

    public final void setPrice(String price) {
        boolean hidden;
        TextView textView = (TextView) this.itemView.findViewById(R.id.tv_price);
        if (price != null) {
            ((TextView) this.itemView.findViewById(R.id.tv_price)).setText(price);
            hidden = false;
        } else {
            hidden = true;
        }
        textView.setVisibility(!hidden ? View.VISIBLE : View.GONE);
    }

    private final void setFlag(Drawable drawable) {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.img_flag);
        // Used by the constructor with the attribute drawable. A missing drawable hides the flag.
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        ((ImageView) this.itemView.findViewById(R.id.img_flag)).setImageDrawable(drawable);
        ((ImageView) this.itemView.findViewById(R.id.img_flag)).setVisibility(View.VISIBLE);
    }

    public final void setTitle(String title) {
        ((TextView) this.itemView.findViewById(R.id.tv_title)).setText(title);
    }
}
