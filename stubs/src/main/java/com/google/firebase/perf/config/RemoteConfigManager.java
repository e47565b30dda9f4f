/* Stand-in for Firebase Performance's RemoteConfigManager: b(manager, e) records a failed fetch. */
package com.google.firebase.perf.config;

import android.util.Log;

public final class RemoteConfigManager {
    public static void b(RemoteConfigManager manager, Exception exception) {
        Log.w("FirebasePerformance", "Call to Remote Config failed", exception);
    }
}
