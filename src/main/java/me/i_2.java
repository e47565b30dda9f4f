package me;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base under the short name the shrunk code extends.
 */
public abstract class i_2<R> extends Lambda<R> {

    public i_2(int arity) {
        super(arity);
    }
}
