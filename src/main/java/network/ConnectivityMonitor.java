/*
 * Keeps one process-wide monitor, chosen by API level, and a set of listeners. The first
 * registration starts the subclass's platform watch and the last removal stops it. Each platform
 * event calls notifyListeners, which reads the state once and hands it to every listener.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tells whether the device is online and notifies its listeners of changes while any is
 * registered.
 */
public abstract class ConnectivityMonitor {
    public enum State { CONNECTED, DISCONNECTED }

    public interface Listener {
        void onStateChanged(State state);
    }

    public static ConnectivityMonitor instance;

    public final ConnectivityManager manager;
    public final Set<Listener> listeners = new LinkedHashSet<>();

    public ConnectivityMonitor(ConnectivityManager manager) {
        this.manager = manager;
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton does not hold on to the
            // caller's context.
            Context appContext = context.getApplicationContext();
            ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            instance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? new ApiLevel24ConnectivityMonitor(manager) : new LegacyConnectivityMonitor(appContext, manager);
        }
        return instance;
    }

    public final State getState() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as DISCONNECTED.
        return info != null && info.isConnected() ? State.CONNECTED : State.DISCONNECTED;
    }

    public final void register(Listener listener) {
        // add returns false for a listener already in the set, so a duplicate is not counted twice
        // and does not start the watch again.
        if (listeners.add(listener) && listeners.size() == 1) {
            start();
        }
    }

    public final void unregister(Listener listener) {
        // Removing an unknown listener does nothing; stop runs only when the last one leaves.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stop();
        }
    }

    public final void notifyListeners() {
        State state = getState();
        // Iterates a copy so a listener may unregister itself during the callback without breaking
        // the loop.
        for (Listener listener : new LinkedHashSet<>(listeners)) {
            listener.onStateChanged(state);
        }
    }

    public abstract void start();

    public abstract void stop();
}
