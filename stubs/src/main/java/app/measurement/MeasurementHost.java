/*
 * Stand-in for Google Analytics for Firebase's measurement host: its logger, screen tracker and
 * utilities as the app.measurement tasks call them.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics.BundleReceiver;

public class MeasurementHost {
    public final Logger logger = new Logger();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final Utils utils = new Utils();

    public Logger getLogger() {
        return logger;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public Utils getUtils() {
        return utils;
    }

    public static class ScreenTracker {
        public ScreenInfo currentScreen;

        public ScreenInfo getCurrentScreen(boolean unused) {
            return currentScreen;
        }
    }

    public static class Utils {
        public void sendBundle(BundleReceiver receiver, Bundle bundle) {
            receiver.receive(bundle);
        }
    }
}
