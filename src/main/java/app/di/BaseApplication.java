package app.di;

import android.app.Application;

import app.dorneno.vpn.common.MyApp;

import components.GeneratedComponentOwner;

public abstract class BaseApplication extends Application implements GeneratedComponentOwner {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.l();
    }

    @Override
    public void onCreate() {
        if (!injected) { // Hilt injection 중복 호출 방지
            injected = true;
            ((AppInjector) componentManager.l()).inject((MyApp) this);
        }
        // Injection runs before super.onCreate(), so MyApp's fields are already set when the base
        // onCreate runs.
        super.onCreate();

    }
}
