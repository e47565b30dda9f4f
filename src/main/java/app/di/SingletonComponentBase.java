/*
 * Combines the application injector, the worker factory entry point, the fragment context fix flag
 * and the retained component builder entry point into the abstract root type that
 * SingletonComponent implements.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import workers.WorkerFactoryEntryPoint;

public abstract class SingletonComponentBase implements AppInjector, WorkerFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
