package com.google.firebase.firestore;

/** Stand-in for Firestore's FieldValue: delete() gives DELETE_INSTANCE, of type DeleteFieldValue. */
public abstract class FieldValue {
    public static final DeleteFieldValue DELETE_INSTANCE = new DeleteFieldValue();

    public static FieldValue delete() {
        return DELETE_INSTANCE;
    }

    public static final class DeleteFieldValue extends FieldValue {
        private DeleteFieldValue() {
        }
    }
}
