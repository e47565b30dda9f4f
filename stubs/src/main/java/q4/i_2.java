// Stand-in for Play Billing's service connection (shrunk q4.i_2): once the store's billing
// service is bound the client is connected, with every feature the store offers, and setup is
// reported OK; losing the service is reported as a disconnect.
package q4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;

public final class i_2 implements ServiceConnection {
    public final BillingClientImpl a;
    public final b_2 b;

    public i_2(BillingClientImpl client, b_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.a = 2;
        a.h = a.j = a.k = a.m = a.n = a.o = true;
        b.a(j_2.j);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a = 0;
        b.b();
    }
}
