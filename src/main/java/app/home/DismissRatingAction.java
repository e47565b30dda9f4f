/*
 * No-argument callback for the rating dialog that marks the rating prompt as handled and returns
 * Unit; the stored scope is never read.
 */
package app.home;

import app.dorneno.vpn.common.RatingPrompt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissRatingAction extends Lambda implements Function0 {
  public final CoroutineScope scope;

  public final Object invoke() {
    RatingPrompt.markHandled();
    return Unit.INSTANCE;
  }

  public DismissRatingAction(final CoroutineScope scope) {
    super(0);
    this.scope = scope;
  }

}
