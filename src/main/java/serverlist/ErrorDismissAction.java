/*
 * A zero-argument Kotlin callback for the error dialog that keeps the coroutine scope it was
 * created with and, when invoked, returns Unit as Function0 requires.
 */
package serverlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import events.AppEvents;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs when the error dialog is dismissed. It posts AppEvents.DISMISS_EVENT to
 * EventBus.getDefault().
 */
public final class ErrorDismissAction extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public ErrorDismissAction(final CoroutineScope scope) {
        // Arity 0 tells the Kotlin runtime that this function takes no arguments.
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final CoroutineScope scope = this.scope;
        EventBus.getDefault().post(AppEvents.DISMISS_EVENT);
        return Unit.INSTANCE;
    }
}
