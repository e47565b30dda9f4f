package androidx.lifecycle;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

/**
 * Static helpers shared by the screens and widgets.
 */
public final class m0_2 {

    public static void e(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Converts dp to whole pixels for the context's screen density.
     */
    public static int i(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
