/*
 * A stateless singleton, SPLASH_HOLD, whose isDisabled returns true on every call.
 */
package callbacks;

import splash.SplashState;

/**
 * The splash state that holds drawing until the app is ready.
 */
public final class CallbackSet implements SplashState {
    public static final CallbackSet SPLASH_HOLD = new CallbackSet();

    @Override
    public final boolean isDisabled() {
        return true;
    }
}
