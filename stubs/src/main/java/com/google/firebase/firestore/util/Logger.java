/* Stand-in for Firestore's Logger: writes debug (1) and warning (2) lines to the Android log. */
package com.google.firebase.firestore.util;

import android.util.Log;

public final class Logger {
    public static void doLog(int level, String tag, String message, Object... args) {
        Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", tag + ": " + String.format(message, args));
    }
}
