/*
 * INSTANCE is the one shared function object, and every invoke builds and returns a new
 * CoroutineScope, so nothing is kept between calls.
 */
package app.dorneno.vpn.common.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

// Builds the presenter's coroutine scope: the main dispatcher plus a fresh job.
public final class PresenterScopeFactory extends Lambda implements Function0 {
    public static final PresenterScopeFactory INSTANCE = new PresenterScopeFactory();

    public PresenterScopeFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Each call makes a new job, so presenters sharing this INSTANCE still get separate scopes
        // cancelled independently.
        CompletableJob job = JobKt.Job(null);
        // This is a plain Job, not a supervisor, so a child that fails cancels the scope and its
        // other children.
        return CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
    }
}
