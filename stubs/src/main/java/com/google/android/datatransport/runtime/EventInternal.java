package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for datatransport's EventInternal: its metadata; toBuilder() a builder from it. */
public final class EventInternal {
    public final Map<String, String> metadata;

    EventInternal(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(new HashMap<>(metadata));
    }

    /** Builder: addMetadata(name, value) adds metadata, build() builds. */
    public static final class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        /**
         * Builds with no checks; the library's AutoValue builder throws on unset required fields.
         */
        public EventInternal build() {
            return new EventInternal(metadata);
        }
    }
}
