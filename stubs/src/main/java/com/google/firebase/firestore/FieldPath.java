package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Firestore's FieldPath: fromDotSeparatedPath(path) splits a dotted path; internalPath
 * is the same path in the model's form.
 */
public final class FieldPath {
    final List<String> segments;
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    private FieldPath(List<String> segments) {
        this.segments = segments;
        this.internalPath = new com.google.firebase.firestore.model.FieldPath(segments);
    }

    public static FieldPath fromDotSeparatedPath(String path) {
        // No check: empty segments pass, where Firestore throws IllegalArgumentException.
        return new FieldPath(Arrays.asList(path.split("\\.")));
    }
}
