package com.google.android.datatransport.runtime.logging;

import android.util.Log;

/** Stand-in for datatransport's Logging: i (tag left out) and d (with a tag) both log at debug here, e an error. */
public final class Logging {
    private Logging() {
    }

    public static void i(String format, Object arg) {
        Log.d("TransportRuntime", String.format(format, arg));
    }

    public static void d(String tag, String format, Object arg) {
        // Always logs here; the library first checks Log.isLoggable for debug.
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }
}
