package oa;

import java.util.List;

/**
 * Stand-in for Firestore's PatchMutation (shrunk name oa.k_2): the document, the new values, the
 * mask of fields written (a field in the mask without a value is deleted) and the precondition.
 */
public final class k_2 {
    public final na.k_2 key;
    public final na.q_2 data;
    public final d_2 mask;
    public final l_2 precondition;

    public k_2(na.k_2 key, na.q_2 data, d_2 mask, l_2 precondition, List<Object> transforms) {
        this.key = key;
        this.data = data;
        this.mask = mask;
        this.precondition = precondition;
    }
}
