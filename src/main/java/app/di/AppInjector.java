/*
 * Contract for filling MyApp's fields; BaseApplication calls it during onCreate.
 */
package app.di;

import app.dorneno.vpn.common.MyApp;

public interface AppInjector {

    void inject(MyApp app);
}
