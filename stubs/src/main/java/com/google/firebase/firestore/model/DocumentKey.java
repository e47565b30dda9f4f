package com.google.firebase.firestore.model;

import com.google.firebase.firestore.DocumentReference;

/** Stand-in for Firestore's DocumentKey: the document it names. */
public final class DocumentKey {
    public final DocumentReference document;

    public DocumentKey(DocumentReference document) {
        this.document = document;
    }
}
