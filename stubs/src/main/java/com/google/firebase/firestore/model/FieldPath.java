package com.google.firebase.firestore.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for Firestore's model FieldPath; EMPTY_PATH is the empty path. */
public final class FieldPath extends BasePath {
    public static final FieldPath EMPTY_PATH = new FieldPath(Collections.emptyList());

    public FieldPath(List<String> segments) {
        super(segments);
    }
}
