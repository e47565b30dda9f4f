/*
 * Has one abstract method, so lambdas can implement it.
 */
package splash;

/**
 * Whether the splash screen still holds the first frame.
 */
public interface SplashState {
    boolean isDisabled();
}
