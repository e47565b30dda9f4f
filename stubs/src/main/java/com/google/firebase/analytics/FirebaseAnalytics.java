package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import h7.s1_2;
import h7.z1_2;

/**
 * Stand-in for Firebase Analytics: events go to the in-process measurement (field a), which logs
 * them and keeps them in a list.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final z1_2 a = new z1_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.b(new s1_2(a, null, name, params, false));
    }
}
