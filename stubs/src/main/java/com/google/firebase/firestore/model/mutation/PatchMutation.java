package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;

import java.util.List;

/**
 * Stand-in for Firestore's PatchMutation: the document, the new values, the
 * mask of fields written (a field in the mask without a value is deleted) and the precondition.
 */
public final class PatchMutation {
    public final DocumentKey key;
    public final ObjectValue data;
    public final FieldMask mask;
    public final Precondition precondition;

    public PatchMutation(DocumentKey key, ObjectValue data, FieldMask mask, Precondition precondition, List<Object> transforms) {
        this.key = key;
        this.data = data;
        this.mask = mask;
        this.precondition = precondition;
    }
}
