package app.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedComponentActivity
        extends SingleFragmentActivity
        implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    /**
     * Double-checked lazy creation. The lock ensures only one manager is built, and volatile makes a
     * non-null value seen without the lock fully constructed.
     */
    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public GeneratedComponentActivity() {
        super();
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }
}
