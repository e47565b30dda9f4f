package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import g7.we_2;

/**
 * Stand-in for Firebase Auth, with the fields the inlined callers read: a the app, e the accounts
 * API (g7.we_2, kept in memory), f the signed-in user, i the tenant id (none). signOut() signs out.
 */
public final class FirebaseAuth {
    private static FirebaseAuth instance;

    public final FirebaseApp a;
    public final we_2 e = new we_2();
    public volatile FirebaseUser f;
    public String i;

    private FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** There is one app, so every app has the one instance. */
    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public void signOut() {
        // Only clears f; Firebase Auth also notifies its auth-state listeners.
        f = null;
    }
}
