package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the shrunk code implements.
 */
public interface Lambda0<R> extends Function0<R> {
}
