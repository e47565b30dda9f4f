/*
 * Component view for the splash activity; its method takes no argument.
 */
package splash;

/**
 * Injects SplashActivity's members.
 */
public interface SplashActivityInjector {
    void injectSplashActivity();
}
