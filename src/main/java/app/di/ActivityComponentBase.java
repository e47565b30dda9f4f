package app.di;

import activity.ActivityInjector;

import components.GeneratedComponent;

import main.MainActivityInjector;

import splash.SplashActivityInjector;

/**
 * Gathers the injector interfaces that ActivityComponent must implement.
 */
public abstract class ActivityComponentBase implements ActivityInjector, MainActivityInjector, SplashActivityInjector,
        dagger.hilt.android.internal.managers.f.a_2, GeneratedComponent {
}
