/*
 * Drives an activity's splash screen, starting from a state that never holds drawing. It reads the
 * splash theme attributes and switches to the post-splash theme, and it can swap in a holding
 * state backed by a pre-draw listener on the content view. The listener reads the state field
 * before each frame, so whatever state is set later decides when drawing resumes.
 */
package splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.core.splashscreen.R;

import callbacks.CallbackSet;

import kotlin.jvm.internal.Intrinsics;

public class SplashScreenHelper {
    /**
     * Read by SplashPreDrawListener before every frame while that listener is attached.
     */
    public SplashState state;
    public final Activity activity;

    public SplashScreenHelper(Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.state = MultiTask.KIND_0;
    }

    public void loadSplashAttributes() {
        TypedValue value = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        // The resolved splash values are not kept; only the post-splash theme is applied.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            // The drawable is loaded only when the attribute resolves, and the result is dropped.
            theme.getDrawable(value.resourceId);
        }
        // The same TypedValue is reused; applyPostSplashTheme overwrites it with its own lookup.
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
        applyPostSplashTheme(theme, value);
    }

    public void keepOnScreen() {
        // The state is set before the listener is attached, so the very first pre-draw check
        // already sees it.
        state = CallbackSet.SPLASH_HOLD;
        View view = activity.findViewById(android.R.id.content);
        view.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this, view));
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int themeId = typedValue.resourceId;
            // A resource id of zero means no theme was given, so the current theme is kept.
            if (themeId != 0) {
                this.activity.setTheme(themeId);
            }
        }
    }
}
