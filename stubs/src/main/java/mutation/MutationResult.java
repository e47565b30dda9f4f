// Stand-in for Firestore's MutationResult (dead branch of billing/AnonymousUserTask): members the code names only.
package mutation;

import java.util.Collections;
import java.util.List;

public final class MutationResult {
    public List fieldResults = Collections.emptyList();
}
