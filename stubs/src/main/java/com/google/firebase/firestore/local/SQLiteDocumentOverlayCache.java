package com.google.firebase.firestore.local;

/** Stand-in for Firestore's SQLiteDocumentOverlayCache: decodeOverlay(bytes, largestBatchId) decodes one stored row. */
public final class SQLiteDocumentOverlayCache {
    public Object decodeOverlay(byte[] bytes, int largestBatchId) {
        return bytes;
    }
}
