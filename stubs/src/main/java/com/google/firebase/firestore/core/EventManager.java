package com.google.firebase.firestore.core;

/** Stand-in for Firestore's EventManager, holding its ListenOptions. */
public final class EventManager {
    private EventManager() {
    }

    /** Listen options: document and query metadata changes, wait for sync. */
    public static final class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
    }
}
