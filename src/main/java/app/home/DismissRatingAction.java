package app.home;

import androidx.appcompat.widget.RatingPrompt;

import kotlinx.coroutines.CoroutineScope;
import app.functions.NoArgBlock;
import app.lambda.LambdaBlock;
import app.result.VoidResult;

/**
 * Dismiss callback for the rating dialog. It only marks the prompt as handled.
 */
public final class DismissRatingAction extends LambdaBlock implements NoArgBlock {
  public final CoroutineScope scope;

  public final Object invoke() {
    RatingPrompt.markHandled();
    return VoidResult.INSTANCE;
  }

  public DismissRatingAction(final CoroutineScope scope) {
    super(0);
    this.scope = scope;
  }

}
