/*
 * Stand-in for Google Analytics for Firebase's measurement EventParcel, one logged event, as
 * app.measurement.MeasurementServiceProxy passes it to the measurement service.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaw implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, unlike the library's parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
