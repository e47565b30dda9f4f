package com.google.firebase.firestore;

/** Stand-in for a Firestore snapshot listener's registration. */
public interface ListenerRegistration {
    void remove();
}
