package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

/** Stand-in for Firestore's UserData: its Source and ParseContext. */
public final class UserData {

    /** Stand-in for Firestore's UserData.Source: what the parsed data is for. */
    public enum Source {
        Update
    }

    /**
     * Stand-in for Firestore's UserData.ParseContext: its accumulator and field path;
     * addToFieldMask(path) adds a path to the field mask, validatePathSegment(segment) checks one
     * segment of the path.
     */
    public static final class ParseContext {
        public final Object accumulator;
        public final Object path;

        public ParseContext(y6.vc1 accumulator, FieldPath path, boolean arrayElement) {
            this.accumulator = accumulator;
            this.path = path;
        }

        public void addToFieldMask(FieldPath path) {
            ((y6.vc1) accumulator).fieldMask.add(path);
        }

        public void validatePathSegment(String segment) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
            }
        }
    }
}
