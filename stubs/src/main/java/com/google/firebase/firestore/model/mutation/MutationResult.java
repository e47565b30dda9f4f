// Stand-in for Firestore's MutationResult (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model.mutation;

import java.util.Collections;
import java.util.List;

public final class MutationResult {
    public List transformResults = Collections.emptyList();
}
