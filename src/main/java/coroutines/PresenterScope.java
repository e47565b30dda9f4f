/*
 * Each instance builds its own parentless SupervisorJob joined with Dispatchers.Main once, at
 * construction, and the getter returns that same context every time.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A main-thread scope for one presenter; a failed child does not cancel the others.
 */
public final class PresenterScope implements CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
