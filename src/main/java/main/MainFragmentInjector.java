package main;

import d3.MainFragment;

/**
 * Injects MainFragment's members.
 */
public interface MainFragmentInjector {
    void injectMain(MainFragment fragment);
}
