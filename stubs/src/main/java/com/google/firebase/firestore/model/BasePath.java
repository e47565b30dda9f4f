package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firestore's BasePath: its segments; append(path) appends a path, length() the
 * length, getSegment(i) one segment.
 */
public abstract class BasePath {
    public final List<String> segments;

    BasePath(List<String> segments) {
        this.segments = segments;
    }

    public BasePath append(BasePath path) {
        List<String> joined = new ArrayList<>(segments);
        joined.addAll(path.segments);
        return new FieldPath(joined);
    }

    public int length() {
        return segments.size();
    }

    public String getSegment(int index) {
        return segments.get(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BasePath && segments.equals(((BasePath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
