/*
 * Builder used for activity components. activity() records the activity and returns this for
 * chaining, and build() creates a fresh ActivityComponent from the two parent components captured
 * at construction.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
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
        // Every call yields a separate ActivityComponent over the same two parent components.
        return new app.di.ActivityComponent(singletonComponent, activityRetainedComponent);
    }
}
