// Stand-in for OneSignal: keeps the log levels it is given; it registers nothing and sends
// nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int logLevel;
    public static int visualLogLevel;

    /**
     * Does nothing here, unlike OneSignal.
     */
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
