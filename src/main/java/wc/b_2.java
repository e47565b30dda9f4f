package wc;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the short names the shrunk code implements: l is
 * generatedComponent.
 */
public interface b_2<T> extends GeneratedComponentManager<T> {

    T l();

    @Override
    default T generatedComponent() {
        return l();
    }
}
