package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * AndroidX's ResourcesCompat.getFont under the name the shrunk code calls it by.
 */
public final class FontLoader {

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
