package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the shrunk code implements.
 */
public interface OneArgBlock<P, R> extends Function1<P, R> {
}
