/*
 * Treats every connectivity state other than CONNECTED as a network error.
 */
package utils;

import network.ConnectivityMonitor;

public final class ConnectivityUtils {

    public static boolean isNetworkError(ConnectivityMonitor.State state) {
        return state != ConnectivityMonitor.State.CONNECTED;
    }
}
