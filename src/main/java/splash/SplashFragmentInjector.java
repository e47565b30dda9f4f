/*
 * Component view that SplashFragment.onAttach casts its generated component to.
 */
package splash;

/**
 * Injects SplashFragment's members.
 */
public interface SplashFragmentInjector {
    void injectSplash(SplashFragment fragment);
}
