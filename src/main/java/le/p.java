package le;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the short name the shrunk code implements: l is invoke.
 */
public interface p extends Function2<Object, Object, Object> {

    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
