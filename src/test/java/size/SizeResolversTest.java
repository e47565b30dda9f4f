/*
 * Checks Coil size resolvers: DisplaySizeResolver, RealSizeResolver and RealViewSizeResolver. The
 * suspending size method is called straight from Java with a hand-made Continuation. A size that
 * is known at once is returned directly and compared. A call that has to wait returns the
 * suspension marker and later delivers its result through resumeWith into the resumedWith field.
 */
package size;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import coil.request.ImageRequest;
import coil.size.Dimension;
import coil.size.Size;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SizeResolversTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until a suspended size call resumes; it then holds the raw result passed to resumeWith.
     */
    private Object resumedWith;
    private final Continuation<Size> continuation = new Continuation<Size>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumedWith = result;
        }
    };

    private static Size size(int width, int height) {
        return new Size(new Dimension.Pixels(width), new Dimension.Pixels(height));
    }

    @Test
    public void coilRequestResolvesTheScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The display resolver gives a square of the longer screen side; for a 320 by 470 screen
        // that would be 470 by 470.
        int side = Math.max(metrics.widthPixels, metrics.heightPixels);
        ImageRequest request = new ImageRequest.Builder(context).data("x").size(new DisplaySizeResolver(context)).build();
        assertEquals(size(side, side), request.getSizeResolver().size(continuation));
        // RealSizeResolver returns the Size.ORIGINAL instance itself, not an equal copy.
        assertSame(Size.ORIGINAL, new RealSizeResolver().size(continuation));
    }

    @Test
    public void viewSizeResolverTakesLayoutParamsLessPadding() {
        View view = new View(context);
        view.setPadding(10, 5, 10, 5);
        view.setLayoutParams(new ViewGroup.LayoutParams(300, 200));
        // With true, padding is subtracted: width 300 minus 10 and 10 gives 280, and height 200
        // minus 5 and 5 gives 190.
        assertEquals(size(280, 190), new RealViewSizeResolver<>(view, true).size(continuation));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 200));
        // WRAP_CONTENT width gives Undefined; with false, the height stays 200 even though the
        // view has 5 and 5 of vertical padding.
        assertEquals(new Size(Dimension.Undefined.INSTANCE, new Dimension.Pixels(200)), new RealViewSizeResolver<>(view, false).size(continuation));
    }

    @Test
    public void viewSizeResolverWaitsForAPreDrawWithASize() {
        View view = new View(context);
        // With no layout params there is no size yet, so the call suspends and waits for a
        // pre-draw.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new RealViewSizeResolver<>(view, false).size(continuation));
        view.getViewTreeObserver().dispatchOnPreDraw();
        // A pre-draw while the size is still unknown does not resume the continuation.
        assertNull(resumedWith);
        view.setLayoutParams(new ViewGroup.LayoutParams(120, 80));
        view.getViewTreeObserver().dispatchOnPreDraw();
        // The next pre-draw after the params are set resumes with 120 by 80; no padding is set on
        // this view.
        assertEquals(size(120, 80), resumedWith);
    }
}
