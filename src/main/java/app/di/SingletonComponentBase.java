package app.di;

import components.GeneratedComponent;

import flags.ContextFix;

import workers.WorkerFactoryEntryPoint;

/**
 * Supertypes of SingletonComponent covering app injection, the worker factory and context-fix
 * flags.
 */
public abstract class SingletonComponentBase implements AppInjector, WorkerFactoryEntryPoint, ContextFix.EntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, GeneratedComponent {
}
