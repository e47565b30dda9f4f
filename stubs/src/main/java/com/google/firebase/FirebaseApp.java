package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for FirebaseApp: the default app, named name, holding the application
 * context (applicationContext), taken from the process's application when first asked for.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;
    public final String name = "[DEFAULT]";

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            // Created on first call; the library throws IllegalStateException unless initializeApp
            // ran first.
            instance = new FirebaseApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks the app is not deleted; apps are never deleted here. */
    public void checkNotDeleted() {
    }
}
