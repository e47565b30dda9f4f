/* Stand-in for FCM's Metadata: the app's version name (getAppVersionName()). */
package com.google.firebase.messaging;

import android.content.Context;

public final class Metadata {
    private final Context context;

    Metadata(Context context) {
        this.context = context;
    }

    public String getAppVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
