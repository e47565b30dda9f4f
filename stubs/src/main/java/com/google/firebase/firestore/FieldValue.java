package com.google.firebase.firestore;

/** Stand-in for Firestore's FieldValue: DELETE_INSTANCE is delete(), of type DeleteFieldValue. */
public abstract class FieldValue {
    public static final DeleteFieldValue DELETE_INSTANCE = new DeleteFieldValue();

    public static final class DeleteFieldValue extends FieldValue {
        private DeleteFieldValue() {
        }
    }
}
