/*
 * Stand-in for Firebase Cloud Messaging (dead branches of app/billing/TaskCallbackAlt and
 * SignInTask; nothing in the app creates it): auto-init (autoInit), the app (firebaseApp), the
 * context, the app's metadata (metadata, its version name getAppVersionName()), the token store of
 * a context (getStore(context)) and the store key of this app (getSubtype()).
 */
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    public AutoInit autoInit;
    public final FirebaseApp firebaseApp;
    public final Context context;
    public final Metadata metadata;

    public FirebaseMessaging(FirebaseApp app) {
        this.firebaseApp = app;
        this.context = app.applicationContext;
        this.metadata = new Metadata(app.applicationContext);
    }

    public static Store getStore(Context context) {
        return new Store(context);
    }

    /** The default app stores under an empty key. */
    public String getSubtype() {
        return "[DEFAULT]".equals(firebaseApp.name) ? "" : firebaseApp.name;
    }

    public interface AutoInit {
        boolean isEnabled();
    }
}
