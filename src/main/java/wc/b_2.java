package wc;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the short name the shrunk code implements.
 */
public interface b_2<T> extends GeneratedComponentManager<T> {
}
