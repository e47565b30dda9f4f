/*
 * Holds the binding to the install-referrer service. When bound, an
 * InstallReferrerServiceConnection stores the service and sets clientState on connect or
 * disconnect, then forwards each change to its listener. endConnection marks the client closed and
 * releases both the binding and the service.
 */
package registertoken;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/**
 * The install-referrer client that ReferrerInstallRegister drives: clientState is its state (0
 * disconnected, 1 connecting, 2 connected, 3 closed), applicationContext the context, service the
 * Play Store service, serviceConnection the connection; endConnection ends the connection.
 */
public final class InstallReferrerConnection {
    public int clientState;
    public final Context applicationContext;
    public IGetInstallReferrerService service;
    public ServiceConnection serviceConnection;

    public InstallReferrerConnection(Context context) {
        // Only the application context is kept, and endConnection unbinds through it, so the
        // connection must be bound through this same context for it to be released.
        this.applicationContext = context.getApplicationContext();
    }

    public final void endConnection() {
        // The state becomes 3 whether or not a connection was bound.
        clientState = 3;
        if (serviceConnection != null) {
            applicationContext.unbindService(serviceConnection);
            // Clearing the field makes a second endConnection skip unbindService.
            serviceConnection = null;
        }
        service = null;
    }

    /**
     * The service connection: reports 0 once the service is bound, a disconnect when it is lost.
     */
    public final class InstallReferrerServiceConnection implements ServiceConnection {
        public final InstallReferrerStateListener listener;

        public InstallReferrerServiceConnection(InstallReferrerStateListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // The service and the state are set before the listener is called, so its setup
            // callback already finds service set.
            InstallReferrerConnection.this.service = IGetInstallReferrerService.Stub.b(service);
            clientState = 2;
            listener.onInstallReferrerSetupFinished(0);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            InstallReferrerConnection.this.service = null;
            // A lost connection returns to 0 rather than 3, and serviceConnection stays set, so
            // endConnection can still unbind it.
            clientState = 0;
            listener.onInstallReferrerServiceDisconnected();
        }
    }
}
