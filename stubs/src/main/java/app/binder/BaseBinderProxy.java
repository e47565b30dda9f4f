/*
 * Stand-in for Google Play services' base binder proxy: writes the interface token, makes the
 * transaction on the remote binder and reads the remote exception from the reply.
 */
package app.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    /** The int argument is not used here. */
    public BaseBinderProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel sendForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // Play services also recycles both parcels when a call throws; here they stay unrecycled.
        remote.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        return reply;
    }

    public final void send(int code, Parcel data) throws RemoteException {
        sendForReply(code, data).recycle();
    }
}
