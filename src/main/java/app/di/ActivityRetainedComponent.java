/*
 * Retained-scope node of the graph, created by SingletonComponent's retained builder. It hands out
 * activity builders that point back at itself, and it lazily creates one ActivityRetainedLifecycle
 * that is kept for its lifetime.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self;
    public Provider<ActivityRetainedLifecycle> dependencyProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {

        this.self = this;
        this.singletonComponent = singletonComponent;
        // DoubleCheck builds the lifecycle on the first get() and returns that same object on
        // every later call, even from several threads.
        this.dependencyProvider = DoubleCheck.provider(new ProviderFactory<ActivityRetainedLifecycle>());


    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return dependencyProvider.get();
    }

    public static final class ProviderFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            // This is an unchecked cast; in this code the factory is only ever created as a
            // provider of ActivityRetainedLifecycle.
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}
