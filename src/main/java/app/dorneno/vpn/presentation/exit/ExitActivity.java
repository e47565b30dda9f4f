/*
 * A closing screen that, once started, animates its thank-you view for one second and then starts
 * sign-out. The animation runs in a suspend lambda launched with launchWhenStarted in the
 * lifecycle scope. So it waits until the activity is started and is cancelled with the lifecycle.
 * When the animator ends, ExitAnimatorListener launches the sign-out action in the same scope.
 */
package app.dorneno.vpn.presentation.exit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;



import uniapp.vpn.R;

public final class ExitActivity extends AppCompatActivity {

    public static final Companion COMPANION = new Companion();

    public ExitActivity() {
        // Passing the layout id makes the activity set its content view in super.onCreate, so
        // findViewById in the animation block finds the view.
        super(R.layout.activity_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        @DebugMetadata(c = "app.dorneno.vpn.presentation.exit.ExitActivity$onCreate$1", f = "ExitActivity.kt", l = {}, m = "invokeSuspend")
        final class ThankYouAnimation
                extends SuspendLambda implements Function2<Object, Object, Object> {

            @Override
            public final Object invoke(Object p1, Object p2) {
                // invoke builds a fresh instance through create and runs it at once with Unit as
                // the resume value.
                CoroutineScope scope = (CoroutineScope)p1;
                Continuation continuation = (Continuation)p2;
                return ((ThankYouAnimation)create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the value the coroutine resumed with holds a failure.
                ResultKt.throwOnFailure(result);
                View thankYou = findViewById(R.id.thank_you);
                Context context = ExitActivity.this;
                // The target is half the screen height minus 50dp, relative to where layout put
                // the view. For a 2400 px screen at density 3: 1200 - 300 / 2 = 1050 px.
                int halfScreenHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
                Context densityContext = ExitActivity.this;
                // Slides the thank-you text to 50dp above the vertical middle of the screen
                ObjectAnimator translateIndicatorAnimator = ObjectAnimator.ofFloat(thankYou, "translationY",
                        halfScreenHeight - (int) (100 * densityContext.getResources().getDisplayMetrics().density) / 2);
                // A single target value makes the animator start from the view's current
                // translationY; motion is linear over one second.
                translateIndicatorAnimator.setInterpolator(new LinearInterpolator());
                translateIndicatorAnimator.setDuration(1000L);
                // The listener starts sign-out only after the animator reports its end.
                translateIndicatorAnimator.addListener(new ExitAnimatorListener(ExitActivity.this));
                translateIndicatorAnimator.start();

                return Unit.INSTANCE;
            }

            public ThankYouAnimation(Continuation completion) {
                // Arity 2 matches the scope and continuation that invoke receives.
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                // The value argument is ignored; each launch gets its own instance tied to the
                // given continuation.
                return new ThankYouAnimation(completion);
            }
        }

        // The animation block runs in the activity's lifecycle scope once the activity is started.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(
                new ThankYouAnimation(null));
    }

    /**
     * Holds no members.
     */
    public static final class Companion {}
}
