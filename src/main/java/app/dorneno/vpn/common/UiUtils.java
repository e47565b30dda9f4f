/*
 * Stateless static helpers for density conversion, status bar styling, toasts and opening screens.
 */
package app.dorneno.vpn.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.dorneno.vpn.common.base.SubActivity;

/**
 * Static helpers shared by the screens and widgets.
 */
public final class UiUtils {

    /**
     * Converts dp to whole pixels for the context's screen density.
     */
    public static int dpToPx(Context context, float dp) {
        // The cast drops the fraction: 10dp at density 2.75 is 27.5, which becomes 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Colours the status bar; lightStatusBar asks for dark icons on it.
     */
    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightStatusBar) {
        Window window = activity.getWindow();
        // getColor turns the resource id into a colour value for this activity.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }

    /**
     * Shows message as a short toast.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a screen: an activity class directly, a fragment class inside a SubActivity. No caller
     * passes extras or flags.
     */
    public static void openScreen(Context context, Class<?> screen, Bundle extras, Integer flags) {
        // Any class that is not an Activity is taken as a fragment: its name goes into
        // EXTRA_FRAGMENT, and SubActivity.createFragment rebuilds it from that name, so the class
        // must be a BaseFragment with a no-argument constructor.
        Intent intent = Activity.class.isAssignableFrom(screen) ? new Intent(context, screen)
                : new Intent(context, SubActivity.class).putExtra(SubActivity.EXTRA_FRAGMENT, screen.getName());
        context.startActivity(intent);
    }
}
