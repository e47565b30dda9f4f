/*
 * Coroutine body started from FakeProgressAnimatorListener that sets the fragment's progress state
 * to 2 and finishes without suspending. The launcher calls invoke, which uses create to build a
 * fresh instance bound to the supplied continuation and then runs invokeSuspend directly.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.dorneno.vpn.presentation.home.HomeFragment$fakeProgress$1$2$onAnimationEnd$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FakeProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public FakeProgressCoroutine(final HomeFragment fragment, final Continuation<? super FakeProgressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Runs on the dispatcher of the launching lifecycleScope, which is the main thread, so
        // touching the fragment's UI here is allowed.
        this.fragment.setProgressState(2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation<?> continuation) {
        // The scope argument is ignored; each run gets its own instance that shares only the
        // fragment.
        return new FakeProgressCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((FakeProgressCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
