package app.dorneno.vpn.presentation.exit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import async.Resumable;

import com.onesignal.g1_2;

import concurrency.TaskScope;

import core.UnitValue;

import coroutine.DebugInfo;
import coroutine.SuspendBlock;

import function.TwoArgFunction;

import launch.LifecycleBlock;

import lifecycle.LifecycleScopes;

import result.Results;

import uniapp.vpn.R;

public final class ExitActivity extends AppCompatActivity {

    public static final Companion COMPANION = new Companion();

    public ExitActivity() {
        // Passing the layout here lets super.onCreate inflate it, so findViewById inside the block
        // finds the view.
        super(R.layout.activity_exit);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        @DebugInfo(c = "app.dorneno.vpn.presentation.exit.ExitActivity$onCreate$1", f = "ExitActivity.kt", l = {}, m = "invokeSuspend")
        final class ThankYouAnimation
                extends SuspendBlock implements TwoArgFunction {

            @Override
            public final Object invoke(Object p1, Object p2) {
                TaskScope scope = (TaskScope)p1;
                Resumable continuation = (Resumable)p2;
                // Each invoke builds a fresh block and starts it with the unit value.
                return ((ThankYouAnimation)create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // This rethrows if the resumed value carries a failure.
                Results.throwOnFailure(obj);
                View thankYou = findViewById(R.id.thank_you);
                Context context = ExitActivity.this;
                int halfScreenHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
                // For example, a screen 1920 px tall at density 3 gives 960 - 300 / 2 = 810 px. A
                // single-value ofFloat animates from the view's current translation.
                Context densityContext = ExitActivity.this;
                // Slides the thank-you text to 50dp above the vertical middle of the screen
                ObjectAnimator translateIndicatorAnimator = ObjectAnimator.ofFloat(thankYou, "translationY",
                        halfScreenHeight - (int) (100 * densityContext.getResources().getDisplayMetrics().density) / 2);
                translateIndicatorAnimator.setInterpolator(new LinearInterpolator());
                translateIndicatorAnimator.setDuration(1000L);
                // Sign-out is triggered only through this listener, once the slide ends.
                translateIndicatorAnimator.addListener(new ExitAnimatorListener(ExitActivity.this));
                translateIndicatorAnimator.start();

                return UnitValue.INSTANCE;
            }

            public ThankYouAnimation(Resumable p1) {
                super(2, p1);
            }

            @Override
            public final Resumable create(Object p1, Resumable p2) {
                return new ThankYouAnimation(p2);
            }
        }

        // The animation block is bound to this activity through LifecycleBlock and the activity's
        // lifecycle scope.
        g1_2.r(LifecycleScopes.scopeOf(this),
                null,
                0,
                new LifecycleBlock(this, new ThankYouAnimation(null), null), 3);
    }

    public static final class Companion {}
}
