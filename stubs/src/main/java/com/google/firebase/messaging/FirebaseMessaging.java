/*
 * Stand-in for Firebase Cloud Messaging (dead branches of app/billing/TaskCallbackAlt and
 * SignInTask; nothing in the app creates it): auto-init (g), the app (a), the context (d), the
 * app's metadata (l, its version name a()), the token store of a context (c(context)) and the
 * store key of this app (d()).
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    public AutoInit g;
    public final FirebaseApp a;
    public final Context d;
    public final Metadata l;

    public FirebaseMessaging(FirebaseApp app) {
        this.a = app;
        this.d = app.applicationContext;
        this.l = new Metadata(app.applicationContext);
    }

    public static a_2 c(Context context) {
        return new a_2(context);
    }

    /** The default app stores under an empty key. */
    public String d() {
        return "[DEFAULT]".equals(a.name) ? "" : a.name;
    }

    public interface AutoInit {
        boolean b();
    }

    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        public String a() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
