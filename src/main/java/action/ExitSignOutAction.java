/*
 * A coroutine body that signs the user out of FirebaseAuth, removes the "User" entry from the
 * "myPref" preferences and finishes the ExitActivity it was built with. invoke makes a fresh copy
 * through create, bound to the caller's continuation, and runs invokeSuspend at once with Unit.
 * The body has no suspension point, so it finishes in one pass.
 */
package action;

import app.dorneno.vpn.common.PrefsStore;

import app.dorneno.vpn.presentation.exit.ExitActivity;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The end of the exit screen: signs the user out, drops the saved user and closes the app's last screen.
 */
public final class ExitSignOutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExitActivity activity;

    public ExitSignOutAction(ExitActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any sign-out work starts.
        ResultKt.throwOnFailure(result);
        FirebaseAuth.getInstance().signOut();
        // No saved user is left behind, as after Log out.
        PrefsStore.preferences().edit().remove("User").apply();
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ExitSignOutAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExitSignOutAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
