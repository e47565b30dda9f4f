/*
 * Coroutine body that shows the rating confirmation dialog in the fragment's child fragment
 * manager. create stores the launching CoroutineScope in scope, and invoke builds that instance
 * and runs invokeSuspend at once. invokeSuspend builds the dialog model from string resources and
 * passes OpenStoreAction and DismissRatingAction, both bound to that scope and the fragment, as
 * two of the dialog's callbacks.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.dorneno.vpn.common.dialog.ConfirmDialogFragment;

import uniapp.vpn.R;

@DebugMetadata(c = "app.dorneno.vpn.presentation.home.HomeFragment$showRatingDialogIfNeeded$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RatingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds the CoroutineScope handed to create; it is untyped because create receives it as Object.
  public Object scope;
  public final HomeFragment fragment;

  public RatingDialogCoroutine(final HomeFragment fragment, final Continuation<? super RatingDialogCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  public final Object invokeSuspend(Object result) {
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
    // requireContext throws IllegalStateException if the fragment is not attached when the
    // coroutine runs.
    Context context = fragment.requireContext();
    // The child manager ties the dialog to this fragment, so the dialog is removed along with the
    // fragment.
    FragmentManager manager = fragment.getChildFragmentManager();
    // The model takes a title, a message and three labels in order: ok, not now and never;
    // "showRatingApp" is the tag the dialog is registered under.
    companion.show(manager, new ConfirmDialogFragment.DialogModel(context.getString(R.string.rating_dialog_title), context.getString(R.string.rating_dialog_message), context.getString(R.string.ok), context.getString(R.string.not_now), context.getString(R.string.never)), "showRatingApp", new OpenStoreAction(coroutineScope, fragment), null, new DismissRatingAction(coroutineScope), null, 80);
    return Unit.INSTANCE;
  }

  public final Continuation create(Object value, Continuation<?> continuation) {
    Continuation coroutine = new RatingDialogCoroutine(fragment, (Continuation) continuation);
    ((RatingDialogCoroutine) coroutine).scope = value;
    return coroutine;
  }

  public final Object invoke(Object scope, Object continuation) {
    return ((RatingDialogCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
