package billing

import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class RegisterReferrerCoroutine(
    private val repository: ServiceHolder,
    private val referrer: String,
    private val source: String,
    private val campaign: String,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        // Each call builds a fresh instance bound to p2 and runs it at once, so calls never share
        // state; the scope p1 is not used.
        return RegisterReferrerCoroutine(repository, referrer, source, campaign, p2 as Continuation<Unit?>).invokeSuspend(Result.success(Unit));
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered when the coroutine resumes.
        result.getOrThrow();
        // Passing this as the continuation lets a suspending register resume this coroutine later.
        return repository.service.register(referrer, source, campaign, Build.MODEL, Build.VERSION.RELEASE, "1.1.3", "35240", this);
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RegisterReferrerCoroutine(repository, referrer, source, campaign, completion as Continuation<Unit?>);
    }

}
