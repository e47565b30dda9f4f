/*
 * Connectivity monitor for API levels below 24, driven by connectivity broadcasts. The base class
 * calls start and stop for the first and last listener, and these register and unregister the
 * receiver with the stored context.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Follows connectivity broadcasts (before API 24).
 */
public final class LegacyConnectivityMonitor extends ConnectivityMonitor {
    public final Context context;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast re-reads the state through the base class instead of reading the
            // intent.
            notifyListeners();
        }
    };

    public LegacyConnectivityMonitor(Context context, ConnectivityManager manager) {
        super(manager);
        this.context = context;
    }

    @Override
    public final void start() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public final void stop() {
        context.unregisterReceiver(receiver);
    }
}
