package auth;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.dorneno.vpn.R;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.common.dialog.ConfirmDialogFragment;
import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.presentation.auth.ForgotPasswordPresenter;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.dorneno.vpn.common.dialog.ForgotPasswordClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordFragment extends BaseFragment<ForgotPasswordView, ForgotPasswordPresenter> implements ForgotPasswordView {
    public static final int initialIndex = 0;
    public ForgotPasswordPresenter presenter;
    public LinkedHashMap viewCache = new LinkedHashMap();

    // looks a view up once in the fragment's root view and caches it by id
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        Object cachedView = cache.get(Integer.valueOf(viewId));
        // Misses are not cached, so a lookup made before the root view exists is tried again on
        // the next call.
        if (cachedView == null) {
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(viewId);
                if (cachedView != null) {
                    cache.put(Integer.valueOf(viewId), cachedView);
                    return (View) cachedView;
                }
            }
            // Null when there is no root view or the id is not found in it.
            cachedView = null;
        }
        return (View) cachedView;
    }

    @Override
    public final void clearEntries() {
        this.viewCache.clear();
    }

    @Override
    public final void inject(Object component) {
        ((ForgotPasswordComponent) component).inject(this);
    }

    @Override
    public final int getLayoutId() {
        return uniapp.vpn.R.layout.fragment_forgot_password;
    }

    @Override
    public final void initViews() {
        final class TextChangeListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((String) o, "it");
                ForgotPasswordFragment fragment = ForgotPasswordFragment.this;
                int index = ForgotPasswordFragment.initialIndex;
                fragment.updateSubmitState();
                return Unit.INSTANCE;
            }

            public TextChangeListener() {
                super(1);
            }
        }
        ((InputView) findCachedView(R.id.inputAddress)).setOnTextChanged(new TextChangeListener());
        ((TextView) findCachedView(R.id.tvBottomAction)).setOnClickListener(new ForgotPasswordClickListener(this, 1));
        // Sets the initial state, so an empty field starts with the button disabled before any
        // text change.
        updateSubmitState();
    }

    @Override
    public final BasePresenter<ForgotPasswordView> createPresenter() {
        ForgotPasswordPresenter forgotPasswordPresenter = this.presenter;
        if (forgotPasswordPresenter != null) {
            return forgotPasswordPresenter;
        }
        // The method never returns null; an unset presenter ends in a throw.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void updateSubmitState() {
        boolean isEmpty;
        // Only emptiness is checked; whitespace alone still enables the button.
        if (((InputView) findCachedView(R.id.inputAddress)).getText().length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        // Activated and clickable always change together, so the look matches whether taps reach
        // the listener.
        int bottomActionId = R.id.tvBottomAction;
        ((TextView) findCachedView(bottomActionId)).setActivated(!isEmpty);
        ((TextView) findCachedView(bottomActionId)).setClickable(!isEmpty);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so views from an old root are not handed back after it is torn down.
        this.viewCache.clear();
    }

    @Override
    public final void onForgotPasswordSuccess() {
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.dorneno.vpn.presentation.auth.ForgotPasswordFragment$onForgotPasswordSuccess$1", f = "ForgotPasswordFragment.kt", l = {}, m = "invokeSuspend")
        final class ShowResetDialog extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object o, Object completion) {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                // Builds a new block and runs invokeSuspend at once, always returning Unit.
                ShowResetDialog block = new ShowResetDialog(continuation);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                kotlin.ResultKt.throwOnFailure(o);
                Context context = ForgotPasswordFragment.this.requireContext();
                FragmentManager manager = ForgotPasswordFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                // The dialog is shown on the child fragment manager under the tag "resetPassword".
                ConfirmDialogFragment.Companion.show(manager,
                        new ConfirmDialogFragment.DialogModel(context.getString(uniapp.vpn.R.string.reset_password_email),
                        context.getString(uniapp.vpn.R.string.message_reset_password_email),
                        context.getString(uniapp.vpn.R.string.ok), null, 24), "resetPassword", null, null, null, null,
                        112);
                return Unit.INSTANCE;
            }

            public ShowResetDialog(kotlin.coroutines.Continuation<? super ShowResetDialog> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowResetDialog((kotlin.coroutines.Continuation) continuation);
            }
        }
        // The dialog is launched against the view lifecycle owner, not the fragment itself.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new ShowResetDialog(null));
    }
}
