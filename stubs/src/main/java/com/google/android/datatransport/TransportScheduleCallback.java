package com.google.android.datatransport;

/** Stand-in for datatransport's TransportScheduleCallback: onSchedule(error) with null on success. */
public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
