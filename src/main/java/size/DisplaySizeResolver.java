/*
 * Coil size resolver that answers at once with a square whose side is the display's longer side in
 * pixels. The display metrics are read from the context's resources on every call. equals and
 * hashCode both rest on the context alone, so resolvers built from the same context are
 * interchangeable.
 */
package size;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.Dimension;
import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DisplaySizeResolver implements SizeResolver {
    public final Context context;

    public DisplaySizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public Object size(Continuation<? super Size> frame) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // The larger side is used for both axes, so the size does not change with orientation:
        // 1080x2340 gives 2340x2340.
        Dimension.Pixels pixels = new Dimension.Pixels(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
        // Returned directly, so the call never suspends.
        return new Size(pixels, pixels);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal when they hold the same context.
        if (!(other instanceof DisplaySizeResolver) || !Intrinsics.areEqual(this.context, ((DisplaySizeResolver) other).context)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals, which compares only the context.
        return this.context.hashCode();
    }
}
