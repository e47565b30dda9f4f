/*
 * Stand-in for Google Analytics for Firebase's IMeasurementService, the measurement service's
 * binder interface that app.measurement.MeasurementServiceProxy implements.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService {
    String fetchAppInstanceId(zzq appInfo) throws RemoteException;

    void recordEvent(long j, String str, String str2, String str3) throws RemoteException;

    void logEvent(zzaw event, zzq appInfo) throws RemoteException;

    void setUserProperty(zzlc property, zzq appInfo) throws RemoteException;

    List fetchConditionalUserProperties(String str, String str2, String str3) throws RemoteException;

    void resetData(zzq appInfo) throws RemoteException;

    void registerApp(zzq appInfo) throws RemoteException;

    void uploadBatches(zzq appInfo) throws RemoteException;

    List fetchUserPropertiesGlobal(String str, String str2, String str3, boolean z) throws RemoteException;

    void setConsentSettings(Bundle bundle, zzq appInfo) throws RemoteException;

    List fetchUserPropertiesByOrigin(String str, String str2, boolean z, zzq appInfo) throws RemoteException;

    List fetchConditionalUserPropertiesByOrigin(String str, String str2, zzq appInfo) throws RemoteException;

    void setConditionalUserProperty(zzac conditionalProperty, zzq appInfo) throws RemoteException;

    byte[] getEventBytes(zzaw event, String str) throws RemoteException;

    void resetAnalyticsData(zzq appInfo) throws RemoteException;
}
