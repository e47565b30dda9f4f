package app.lambda;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base under the name the shrunk code extends.
 */
public abstract class LambdaBlock<R> extends Lambda<R> {

    public LambdaBlock(int arity) {
        super(arity);
    }
}
