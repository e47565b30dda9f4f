package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the shrunk code implements.
 */
public interface NoArgBlock<R> extends Function0<R> {
}
