package app.di;

import android.app.Activity;

import builders.ActivityBuilder;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements ActivityBuilder {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * The constructor does not set this, so it stays null until it is assigned from outside.
     */
    public Activity activity;

    public ActivityComponentBuilder(SingletonComponent singletonComponent,
            ActivityRetainedComponent activityRetainedComponent) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;

    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new app.di.ActivityComponent(singletonComponent, activityRetainedComponent);
    }
}
