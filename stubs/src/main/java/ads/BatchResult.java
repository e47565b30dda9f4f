// Stand-in for Firestore's MutationBatchResult (dead branch of billing/AnonymousUserTask): members the code names only.
package ads;

public final class BatchResult {
    public Object batch;
    public Object streamToken;
    public Object docVersions;
    public Object results;
    public Object commitVersion;
}
