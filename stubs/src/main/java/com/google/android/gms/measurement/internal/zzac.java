/*
 * Stand-in for Google Analytics for Firebase's measurement ConditionalUserProperty, as
 * app.measurement.MeasurementServiceProxy passes it to the measurement service.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzac implements Parcelable {
    public static final Parcelable.Creator<zzac> CREATOR = new Parcelable.Creator<zzac>() {
        @Override
        public zzac createFromParcel(Parcel in) {
            return new zzac();
        }

        @Override
        public zzac[] newArray(int size) {
            return new zzac[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields; the library's class parcels the property's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
