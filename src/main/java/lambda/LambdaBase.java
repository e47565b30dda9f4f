package lambda;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base under the name the shrunk code extends.
 */
public abstract class LambdaBase<R> extends Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
