/*
 * A component cast to this type fills the given MainFragment's injected members.
 */
package main;

import app.dorneno.vpn.presentation.main.MainFragment;

/**
 * Injects MainFragment's members.
 */
public interface MainFragmentInjector {
    void injectMain(MainFragment fragment);
}
