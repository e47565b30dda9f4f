/*
 * Stand-in for Google Analytics for Firebase's measurement UserAttributeParcel: a user property's
 * name (A) and its value as a Long (C), String (D) or Double (F).
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zzlc implements Parcelable {
    public static final Parcelable.Creator<zzlc> CREATOR = new Parcelable.Creator<zzlc>() {
        @Override
        public zzlc createFromParcel(Parcel in) {
            return new zzlc(in.readString(), (Long) in.readValue(null), in.readString(), (Double) in.readValue(null));
        }

        @Override
        public zzlc[] newArray(int size) {
            return new zzlc[size];
        }
    };

    public final String A;
    public final Long C;
    public final String D;
    public final Double F;

    public zzlc(String name, Long longValue, String stringValue, Double doubleValue) {
        this.A = name;
        this.C = longValue;
        this.D = stringValue;
        this.F = doubleValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain field order here; the library's parcel uses SafeParcelable's id-tagged layout, so
        // the two can't read each other.
        dest.writeString(A);
        dest.writeValue(C);
        dest.writeString(D);
        dest.writeValue(F);
    }
}
