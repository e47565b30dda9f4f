package app.base;

import dagger.hilt.android.internal.managers.a_2;

public abstract class GeneratedComponentActivity
        extends SingleFragmentActivity
        implements wc.b_2 {

    public final Object lock = new Object();
    public volatile a_2 componentManager;
    public boolean injected = false;

    /**
     * Double-checked lazy creation. The lock ensures only one a_2 is built, and volatile makes a
     * non-null value seen without the lock fully constructed.
     */
    @Override
    public final Object l() {
        if(componentManager == null) {
            synchronized(lock) {
                if(componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.l();
    }

    public GeneratedComponentActivity() {
        super();
        this.D(new ActivityInjectionCallback(this));
    }
}
