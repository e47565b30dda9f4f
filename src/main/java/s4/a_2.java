package s4;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/**
 * The install-referrer client that ReferrerInstallRegister drives: B is its state (0 disconnected,
 * 1 connecting, 2 connected, 3 closed), C the context, D the Play Store service, E the
 * connection; G ends the connection.
 */
public final class a_2 {
    public int B;
    public final Context C;
    public IGetInstallReferrerService D;
    public ServiceConnection E;

    public a_2(Context context) {
        this.C = context.getApplicationContext();
    }

    public final void G() {
        B = 3;
        if (E != null) {
            C.unbindService(E);
            E = null;
        }
        D = null;
    }

    /**
     * The service connection: reports 0 once the service is bound, b when it is lost.
     */
    public final class a_3 implements ServiceConnection {
        public final b_2 listener;

        public a_3(b_2 listener) {
            this.listener = listener;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            D = IGetInstallReferrerService.Stub.b(service);
            B = 2;
            listener.a(0);
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            D = null;
            B = 0;
            listener.b();
        }
    }
}
