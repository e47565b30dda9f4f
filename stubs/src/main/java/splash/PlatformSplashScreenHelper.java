/*
 * Stand-in for core-splashscreen's SplashScreen.Impl31 (package-private in the library): holds the
 * keep-on-screen condition that ViewPreDrawListener checks.
 */
package splash;

import androidx.core.splashscreen.SplashScreen;

public class PlatformSplashScreenHelper {
    public SplashScreen.KeepOnScreenCondition state;
}
