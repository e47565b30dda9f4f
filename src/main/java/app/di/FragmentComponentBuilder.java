/*
 * Builder for the fragment-level graph. fragment() stores the fragment and returns this, and
 * build() creates a FragmentInjector that reads its bindings from the singleton component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent;

    public Fragment fragment;

    /**
     * Receives all three parent components from ActivityComponent.fragmentComponentBuilder, with
     * one new builder per call.
     */
    public FragmentComponentBuilder(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // The injector draws only on the singleton graph, so the returned component depends on
        // nothing activity-scoped.
        return new FragmentInjector(singletonComponent);
    }
}
