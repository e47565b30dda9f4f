package com.google.firebase.firestore.model;

import java.util.Map;

/** Stand-in for Firestore's Document: its fields. */
public final class Document {
    public final Map<String, Object> data;

    public Document(Map<String, Object> data) {
        this.data = data;
    }

    /** Found, no-document and local-mutations flags, read only by dead branches of the app's merged classes. */
    public boolean isFoundDocument() {
        return false;
    }

    public boolean isNoDocument() {
        return false;
    }

    public boolean hasLocalMutations() {
        return false;
    }
}
