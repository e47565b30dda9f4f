package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Firestore's UserData: its Source, ParseAccumulator and ParseContext. */
public final class UserData {

    /** Stand-in for Firestore's UserData.Source: what the parsed data is for. */
    public enum Source {
        Update
    }

    /**
     * Stand-in for Firestore's UserData.ParseAccumulator: the field mask and the field transforms
     * (none here) gathered while parsing; rootContext() is the root parse context.
     */
    public static final class ParseAccumulator {
        public final Source dataSource;
        public final Set<FieldPath> fieldMask = new LinkedHashSet<>();
        public final ArrayList<Object> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(Source source) {
            this.dataSource = source;
        }

        public ParseContext rootContext() {
            return new ParseContext(this, FieldPath.EMPTY_PATH, false);
        }
    }

    /**
     * Stand-in for Firestore's UserData.ParseContext: its accumulator and field path;
     * addToFieldMask(path) adds a path to the field mask, validatePathSegment(segment) checks one
     * segment of the path.
     */
    public static final class ParseContext {
        public final Object accumulator;
        public final Object path;

        public ParseContext(ParseAccumulator accumulator, FieldPath path, boolean arrayElement) {
            this.accumulator = accumulator;
            this.path = path;
        }

        public void addToFieldMask(FieldPath path) {
            ((ParseAccumulator) accumulator).fieldMask.add(path);
        }

        public void validatePathSegment(String segment) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
            }
        }
    }
}
