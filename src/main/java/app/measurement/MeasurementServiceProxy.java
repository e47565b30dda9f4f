/*
 * Acts as the client-side binder proxy for the measurement service interface. Each method writes
 * its arguments into a fresh data Parcel from the base class, in the exact order the remote side
 * reads them, and sends it under a fixed transaction code. One-way calls use send and return
 * nothing. Calls that expect data use sendForReply, read the result from the reply Parcel, and
 * then recycle it. Every method declares RemoteException for failed binder calls.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

import app.analytics.ParcelHelper;
import app.binder.BaseBinderProxy;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final String fetchAppInstanceId(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 11 replies with a single string, and the reply is recycled only after that string
        // has been read.
        Parcel reply = sendForReply(11, data);
        String appInstanceId = reply.readString();
        reply.recycle();
        return appInstanceId;
    }

    @Override
    public final void recordEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The long and the three strings go out in parameter order; swapping any two writes would
        // shift every field the service reads.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        send(10, data);
    }

    @Override
    public final void logEvent(zzaw event, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        // The event goes before the app info, because the remote side reads the Parcelables in the
        // order they were written.
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, appInfo);
        send(1, data);
    }

    @Override
    public final void setUserProperty(zzlc property, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        send(2, data);
    }

    @Override
    public final List fetchConditionalUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The first string parameter is not sent. A null takes its slot, so the two later strings
        // still land where the service expects them.
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = sendForReply(17, data);
        // The reply is decoded as a typed list of conditional user properties through that type's
        // CREATOR.
        ArrayList conditionalProperties = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return conditionalProperties;
    }

    @Override
    public final void resetData(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        send(6, data);
    }

    @Override
    public final void registerApp(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        send(18, data);
    }

    @Override
    public final void uploadBatches(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        send(4, data);
    }

    @Override
    public final List fetchUserPropertiesGlobal(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainData();
        // As in fetchConditionalUserProperties, a null is written in place of the first string.
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans cross the binder as ints, 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        Parcel reply = sendForReply(15, data);
        ArrayList properties = reply.createTypedArrayList(zzlc.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final void setConsentSettings(Bundle bundle, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        // The consent Bundle goes through the same Parcelable helper, ahead of the app info.
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appInfo);
        send(19, data);
    }

    @Override
    public final List fetchUserPropertiesByOrigin(String origin, String propertyName, boolean includeInternal, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(origin);
        data.writeString(propertyName);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Unlike the global lookup, this call sends both the origin and the property name,
        // followed by the flag and then the app info.
        data.writeInt(includeInternal ? 1 : 0);
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 14 replies with user properties, which are decoded with the user property CREATOR.
        Parcel reply = sendForReply(14, data);
        ArrayList properties = reply.createTypedArrayList(zzlc.CREATOR);
        reply.recycle();
        return properties;
    }

    @Override
    public final List fetchConditionalUserPropertiesByOrigin(String str, String str2, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = sendForReply(16, data);
        ArrayList conditionalProperties = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return conditionalProperties;
    }

    @Override
    public final void setConditionalUserProperty(zzac conditionalProperty, zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, conditionalProperty);
        ParcelHelper.writeParcelable(data, appInfo);
        send(12, data);
    }

    @Override
    public final byte[] getEventBytes(zzaw event, String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(str);
        Parcel reply = sendForReply(9, data);
        // Code 9 replies with a raw byte array, which is returned to the caller as read.
        byte[] eventBytes = reply.createByteArray();
        reply.recycle();
        return eventBytes;
    }

    @Override
    public final void resetAnalyticsData(zzq appInfo) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Like the other send calls, this one reads no reply.
        send(20, data);
    }
}
