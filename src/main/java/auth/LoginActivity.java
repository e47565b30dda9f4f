/*
 * A SubActivity whose createFragment returns a new AuthFragment each time it is called.
 */
package auth;

import app.base.BaseFragment;
import app.dorneno.vpn.common.base.SubActivity;

/**
 * The login screen, opened from the main screen's profile tab while no user is signed in.
 */
public final class LoginActivity extends SubActivity {
    @Override
    public BaseFragment<?, ?> createFragment() {
        return new AuthFragment();
    }
}
