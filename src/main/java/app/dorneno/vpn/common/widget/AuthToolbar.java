/*
 * A LinearLayout that inflates view_auth_toolbar into itself and gives the back and close images
 * listeners built around this toolbar. canClose and onBackClick are public fields that the owning
 * screen sets.
 */
package app.dorneno.vpn.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dorneno.vpn.common.dialog.ConnectButtonClickListener;
import app.dorneno.vpn.common.dialog.ToolbarClickListener;

import uniapp.vpn.R;

/**
 * Toolbar of the account screens: the close button finishes the host activity unless canClose
 * answers true; the back button runs onBackClick when one is set.
 */
public final class AuthToolbar extends LinearLayout {
    public Function0<Boolean> canClose;
    public Function0<Unit> onBackClick;

    public AuthToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the root attaches the layout's views here, and the findViewById calls
        // below need them.
        View.inflate(context, R.layout.view_auth_toolbar, this);
        findViewById(R.id.imgBack).setOnClickListener(new ConnectButtonClickListener(this, 1));
        findViewById(R.id.imgClose).setOnClickListener(new ToolbarClickListener(this, 1));
    }

    /** The activity the context wraps, or null. */
    public final Activity findActivity(Context context) {
        // Unwraps one layer per pass. An Activity inside a ContextThemeWrapper is found on the
        // second pass, and a chain with no Activity ends at a base that is no wrapper, giving
        // null.
        while (context instanceof ContextWrapper) {
            // This is checked before unwrapping, because an Activity is itself a ContextWrapper.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
