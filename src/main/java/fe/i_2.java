package fe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda under the short name the shrunk code extends: q is invokeSuspend.
 */
public abstract class i_2 extends SuspendLambda {

    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
