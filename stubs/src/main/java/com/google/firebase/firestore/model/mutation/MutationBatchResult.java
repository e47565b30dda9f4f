// Stand-in for Firestore's MutationBatchResult (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model.mutation;

public final class MutationBatchResult {
    public Object batch;
    public Object streamToken;
    public Object docVersions;
    public Object mutationResults;
    public Object commitVersion;
}
