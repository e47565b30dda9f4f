/*
 * A stateless no-op Consumer shared as INSTANCE, which takes any value, null included, and ignores
 * it.
 */
package billing;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What AnonymousLogin does with a saved anonymous document: nothing more.
 */
public final class SuccessHandler implements Consumer<Object> {
    public static final SuccessHandler INSTANCE = new SuccessHandler();

    @Override
    public final void accept(Object value) {
    }
}
