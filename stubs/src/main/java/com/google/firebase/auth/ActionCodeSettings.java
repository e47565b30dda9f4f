package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's ActionCodeSettings of a mail: H is the request type. The Builder
 * carries nothing here.
 */
public final class ActionCodeSettings {
    public int H;

    public ActionCodeSettings(Builder builder) {
    }

    public static final class Builder {
    }
}
