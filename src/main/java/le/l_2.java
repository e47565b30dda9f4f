package le;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the short name the shrunk code implements: n is invoke.
 */
public interface l_2<P, R> extends Function1<P, R> {

    R n(P p);

    @Override
    default R invoke(P p) {
        return n(p);
    }
}
