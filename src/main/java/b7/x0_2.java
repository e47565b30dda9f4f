package b7;

import android.util.Log;

import network.ConnectivityMonitor;

/**
 * Static helpers: the connectivity check and the install-referrer client's log lines.
 */
public final class x0_2 {

    public static boolean q(ConnectivityMonitor.State state) {
        return state == ConnectivityMonitor.State.CONNECTED;
    }

    public static void r(String message) {
        Log.v("InstallReferrerClient", message);
    }

    public static void s(String message) {
        Log.w("InstallReferrerClient", message);
    }
}
