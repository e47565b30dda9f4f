/*
 * Follows the app's launch path starting from SplashActivity. Each round gives the main looper one
 * second, prints the visible texts of the current activity, and, if a new activity was started,
 * builds it from the recorded intent and continues. After ten rounds, or once nothing new starts,
 * the final window is drawn into a bitmap and written out as a PNG. texts walks the view tree
 * depth first to collect the printed strings.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dorneno.vpn.presentation.splash.SplashActivity;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the backend stand-in, then MyApp and the launcher as Android starts
 * them; prints the texts of each screen reached and saves the last one as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The backend is started before the activity, so the app's startup requests have something
        // to reach.
        BackendServer backend = BackendServer.start(0);
        // A device has an id; Robolectric's has none until the host gives it one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Capped at ten hops so that screens which keep starting one another cannot loop forever.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
            // getNextStartedActivity removes the intent it returns, so each start is followed only
            // once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class comes from the intent's component, and passing the intent itself keeps its
            // extras for the new activity.
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; native graphics mode makes the draw
        // below produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream(new File("target/screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        backend.stop();
    }

    private static String texts(View view) {
        // A hidden or gone view adds nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // A TextView is treated as a leaf: empty text adds nothing, otherwise it adds "[text]
            // ". Buttons are TextViews, so their labels are included.
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder texts = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup adds an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
