package com.google.firebase.auth;

/** Stand-in for a Firebase Auth user: the e-mail and the app it signed in to (K()). */
public final class FirebaseUser {
    private final String email;
    private final b9.e_2 app;

    public FirebaseUser(String email, b9.e_2 app) {
        this.email = email;
        this.app = app;
    }

    public String getEmail() {
        return email;
    }

    public b9.e_2 K() {
        return app;
    }
}
