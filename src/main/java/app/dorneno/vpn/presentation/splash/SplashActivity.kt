/*
 * Runs the launcher screen: a SplashScreenHelper is set up around super.onCreate and told to keep
 * the splash showing, and SplashFragment is the hosted fragment.
 */
package app.dorneno.vpn.presentation.splash

import android.os.Bundle
import app.base.GeneratedComponentActivity
import splash.SplashFragment
import splash.SplashScreenHelper

/**
 * The launcher: keeps the splash on screen while SplashFragment loads the app config.
 */
class SplashActivity : GeneratedComponentActivity() {
    lateinit var splashScreenHelper: SplashScreenHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        splashScreenHelper = SplashScreenHelper(this)
        // Runs before super.onCreate, while keepOnScreen runs only after it returns.
        splashScreenHelper.loadSplashAttributes()
        super.onCreate(savedInstanceState)
        splashScreenHelper.keepOnScreen()
    }

    override fun createFragment() = SplashFragment()
}
