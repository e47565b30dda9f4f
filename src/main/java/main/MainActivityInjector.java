/*
 * Unlike MainFragmentInjector, injectMainActivity takes no instance to fill.
 */
package main;

/**
 * Injects MainActivity's members.
 */
public interface MainActivityInjector {
    void injectMainActivity();
}
