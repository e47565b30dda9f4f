package app.di;

import components.GeneratedComponent;

import entries.RetainedComponentEntry;

/**
 * Supertypes that ActivityRetainedComponent fulfils, including the retained-component entry point.
 */
public abstract class ActivityRetainedComponentBase implements RetainedComponentEntry,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
