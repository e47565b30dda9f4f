package com.google.firebase.firestore.util;

import ra.g_2;

/** Stand-in for Firestore's Executors: DIRECT_EXECUTOR runs on the calling thread. */
public final class Executors {
    public static final g_2 DIRECT_EXECUTOR = new g_2();

    private Executors() {
    }
}
