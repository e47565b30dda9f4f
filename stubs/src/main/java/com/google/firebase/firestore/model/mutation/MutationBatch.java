// Stand-in for Firestore's MutationBatch (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model.mutation;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class MutationBatch {
    public int batchId;
    public List<Mutation> mutations = Collections.emptyList();

    public Set getKeys() {
        return null;
    }
}
