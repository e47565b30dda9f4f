/*
 * Application base that owns the singleton graph. Its component manager builds a
 * SingletonComponent from this application on first request, and onCreate uses that component to
 * inject MyApp before calling the superclass.
 */
package app.di;

import android.app.Application;

import app.dorneno.vpn.common.MyApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * ApplicationComponentManager keeps the supplied component, so generatedComponent() returns
     * the same SingletonComponent each time.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) { // Hilt injection 중복 호출 방지
            // The flag is set before the cast to MyApp, so the concrete application must be MyApp;
            // any other subclass fails with ClassCastException after the flag is already true.
            injected = true;
            ((AppInjector) componentManager.generatedComponent()).inject((MyApp) this);
        }
        super.onCreate();

    }
}
