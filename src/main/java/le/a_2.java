package le;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the short name the shrunk code implements: c is invoke.
 */
public interface a_2<R> extends Function0<R> {

    R c();

    @Override
    default R invoke() {
        return c();
    }
}
