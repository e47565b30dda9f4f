/*
 * Activity-level node of the Hilt graph. It keeps the singleton and retained components it was
 * built from, and hands both, plus itself, to each fragment builder it creates.
 */
package app.di;

public final class ActivityComponent extends ActivityComponentBase {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent self;

    public ActivityComponent(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {
        this.self = this;

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    @Override
    public final void inject() {

    }

    @Override
    public final void injectMainActivity() {

    }

    @Override
    public final void injectSplashActivity() {

    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, so fragments never share one builder's stored fragment.
        return new FragmentComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }
}
