package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name the code implements.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
