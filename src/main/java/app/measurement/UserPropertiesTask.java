/*
 * Fetches user properties for an origin and property name from the connected measurement service
 * and flattens them into a Bundle. The fetch runs inside try/finally, so the receiver always gets
 * a Bundle: the filled one on success, or an empty one when the service is missing or the call
 * fails.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

import app.analytics.BundleReceiver;
import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertiesTask implements Runnable {
    public final ServiceClient client;
    public final String origin;
    public final String propertyName;
    public final zzq appInfo;
    public final boolean includeInternal;
    public final BundleReceiver receiver;

    public UserPropertiesTask(ServiceClient client, String origin, String propertyName, zzq appInfo, boolean includeInternal, BundleReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.propertyName = propertyName;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            ServiceClient serviceClient = this.client;
            MeasurementService service = serviceClient.service;
            if (service == null) {
                ((MeasurementHost) serviceClient.host).getLogger().error.logWithValues("Failed to get user properties; not connected to service", this.origin, this.propertyName);
                return;
            }
            // A null appInfo throws here. That exception is not a RemoteException, so it
            // propagates after the finally block has sent the empty Bundle.
            Preconditions.checkNotNull(this.appInfo);
            List<zzlc> properties = service.fetchUserPropertiesByOrigin(this.origin, this.propertyName, this.includeInternal, this.appInfo);
            // The receiver only gets the filled bundle once it is complete; on earlier failures it gets the empty one
            Bundle result = new Bundle();
            if (properties != null) {
                // Each property is keyed by A and takes the first non-null of D, C and F, as a
                // string, long or double. A property with all three null is left out, and a later
                // duplicate key overwrites an earlier one.
                for (zzlc property : properties) {
                    String stringValue = property.D;
                    if (stringValue != null) {
                        result.putString(property.A, stringValue);
                    } else {
                        Long longValue = property.C;
                        if (longValue != null) {
                            result.putLong(property.A, longValue.longValue());
                        } else {
                            Double doubleValue = property.F;
                            if (doubleValue != null) {
                                result.putDouble(property.A, doubleValue.doubleValue());
                            }
                        }
                    }
                }
            }
            bundle = result;
            // This is reached only when the remote call returned without throwing.
            this.client.onServiceCallCompleted();
        } catch (RemoteException e) {
            ((MeasurementHost) this.client.host).getLogger().error.logWithValues("Failed to get user properties; remote exception", this.origin, e);
        } finally {
            ((MeasurementHost) this.client.host).getUtils().sendBundle(this.receiver, bundle);
        }
    }
}
