package app.home;

import app.continuation.ContinuationHandle;
import app.functions.TwoArgBlock;
import app.result.VoidResult;
import app.suspend.SuspendBlock;
import app.suspend.SuspendMetadata;

@SuspendMetadata(c = "app.dorneno.vpn.presentation.home.HomeFragment$fakeProgress$1$2$onAnimationEnd$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FakeProgressCoroutine extends SuspendBlock implements TwoArgBlock {
    public final HomeFragment fragment;

    public FakeProgressCoroutine(final HomeFragment fragment, final ContinuationHandle<? super FakeProgressCoroutine> continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.fragment.setProgressState(2);
        return VoidResult.INSTANCE;
    }

    @Override
    public final ContinuationHandle<VoidResult> create(final Object value, final ContinuationHandle<?> continuation) {
        // Each launch gets a fresh instance. The scope value is not kept because the body never
        // reads it.
        return (ContinuationHandle<VoidResult>) (ContinuationHandle) new FakeProgressCoroutine(this.fragment, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Runs the body straight away on the new instance.
        return ((FakeProgressCoroutine) create(scope, (ContinuationHandle) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }
}
