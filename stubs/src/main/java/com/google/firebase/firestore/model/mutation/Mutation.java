// Stand-in for Firestore's Mutation (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

public abstract class Mutation {
    public DocumentKey key;

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult result);
}
