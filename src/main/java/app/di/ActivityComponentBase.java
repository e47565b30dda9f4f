/*
 * Gathers the activity-scope entry points, the two activity injectors and the fragment builder
 * entry point into one abstract type that ActivityComponent implements.
 */
package app.di;

import app.base.Injectable;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import main.MainActivityInjector;

import splash.SplashActivityInjector;

public abstract class ActivityComponentBase implements Injectable, MainActivityInjector, SplashActivityInjector,
        ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
