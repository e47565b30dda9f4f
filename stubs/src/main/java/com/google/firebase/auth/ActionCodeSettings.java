package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's action-code settings of a mail: H is the request type. The builder
 * (a_2) carries nothing here.
 */
public final class ActionCodeSettings {
    public int H;

    public ActionCodeSettings(a_2 builder) {
    }

    public static final class a_2 {
    }
}
