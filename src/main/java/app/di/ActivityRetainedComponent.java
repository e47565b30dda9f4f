package app.di;

import builders.ActivityBuilder;

import inject.Provider;

import provision.DoubleCheckProvider;

import retained.RetainedLifecycle;

import retention.RetainedLifecycleImpl;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent self;
    public Provider<RetainedLifecycle> dependencyProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {

        this.self = this;
        this.singletonComponent = singletonComponent;
        // The factory below makes a new object on every call. Any sharing of the retained
        // lifecycle comes from this wrapper.
        this.dependencyProvider = DoubleCheckProvider.provider(new ProviderFactory<RetainedLifecycle>());


    }

    @Override
    public final ActivityBuilder createActivityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public final RetainedLifecycle getRetainedLifecycle() {
        return dependencyProvider.get();
    }

    public static final class ProviderFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            // The unchecked cast holds only while T is RetainedLifecycle, as at its one use in the
            // constructor.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
