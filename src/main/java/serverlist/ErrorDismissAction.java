package serverlist;

import androidx.appcompat.widget.n_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import events.AppEvents;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the error dialog is dismissed. It passes AppEvents.DISMISS_EVENT with the scope it was
 * built with to n_2.v.
 */
public final class ErrorDismissAction extends Lambda implements Function0 {

    public final CoroutineScope scope;

    public ErrorDismissAction(final CoroutineScope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final CoroutineScope scope = this.scope;
        AppEvents.Companion companion = AppEvents.Companion;
        n_2.v(scope, AppEvents.DISMISS_EVENT);
        return Unit.INSTANCE;
    }
}
