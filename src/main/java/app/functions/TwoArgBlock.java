package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name the shrunk code implements.
 */
public interface TwoArgBlock extends Function2<Object, Object, Object> {
}
