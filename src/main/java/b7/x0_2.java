package b7;

import android.util.Log;

import network.ConnectivityMonitor;

/**
 * Static helpers: the connectivity check, the install-referrer client's log lines and the auth
 * supplier kept for reuse.
 */
public final class x0_2 {

    public static g0_2 u(g0_2 supplier) {
        return supplier;
    }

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
