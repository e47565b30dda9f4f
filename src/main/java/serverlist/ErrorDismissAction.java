package serverlist;

import androidx.appcompat.widget.n_2;

import kotlinx.coroutines.CoroutineScope;

import core.UnitValue;

import events.AppEvents;

import functions.Lambda0;

import lambda.LambdaBase;

/**
 * Runs when the error dialog is dismissed. It passes AppEvents.DISMISS_EVENT with the scope it was
 * built with to n_2.v.
 */
public final class ErrorDismissAction extends LambdaBase implements Lambda0 {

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
        return UnitValue.INSTANCE;
    }
}
