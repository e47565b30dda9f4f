package com.google.firebase.platforminfo;

/** Stand-in for Firebase's LibraryVersionComponent; VersionExtractor extracts a version from a context (extract). */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String extract(Object context);
    }
}
