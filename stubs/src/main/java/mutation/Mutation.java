// Stand-in for Firestore's Mutation (dead branch of billing/AnonymousUserTask): members the code names only.
package mutation;

import model.DocumentKey;
import model.MutableDocument;

public abstract class Mutation {
    public DocumentKey key;

    public abstract void applyResult(MutableDocument document, MutationResult result);
}
