package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

/** Stand-in for a Firebase Auth user: the e-mail and the app it signed in to (K()). */
public final class FirebaseUser {
    private final String email;
    private final FirebaseApp app;

    public FirebaseUser(String email, FirebaseApp app) {
        this.email = email;
        this.app = app;
    }

    public String getEmail() {
        return email;
    }

    public FirebaseApp K() {
        return app;
    }
}
