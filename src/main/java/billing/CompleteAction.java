/*
 * A stateless no-op Action shared through DEFAULT, so a completion is consumed without making a
 * new callback.
 */
package billing;

import io.reactivex.rxjava3.functions.Action;

/**
 * What AnonymousLogin does when an anonymous-document update completes: nothing more.
 */
public final class CompleteAction implements Action {
    public static final CompleteAction DEFAULT = new CompleteAction();

    @Override
    public final void run() {
    }
}
