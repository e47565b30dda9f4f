/*
 * Connectivity monitor for API 24 and later, driven by a default-network callback. The base class
 * calls start for the first listener and stop after the last, and both callback events make the
 * base class re-read and broadcast the state.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Follows the default network through a network callback (API 24 and later).
 */
public final class ApiLevel24ConnectivityMonitor extends ConnectivityMonitor {
    /**
     * One callback object is kept, so stop unregisters the same instance that start registered.
     */
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyListeners();
        }

        @Override
        public void onLost(Network network) {
            notifyListeners();
        }
    };

    public ApiLevel24ConnectivityMonitor(ConnectivityManager manager) {
        super(manager);
    }

    @Override
    public final void start() {
        manager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public final void stop() {
        manager.unregisterNetworkCallback(callback);
    }
}
