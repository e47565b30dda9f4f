/*
 * Picks which child of a ContainerDrawable to show from the current view state. StateListState
 * keeps one state spec per child, and onStateChange selects the first child whose spec matches,
 * falling back to a match against an empty state. Drawables made from one state share its spec
 * arrays until mutate copies them. The constructors pass a fresh StateListState through
 * setConstantState so that both state fields refer to it, then select the child for the present
 * state.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * A Drawable that manages a set of {@link Drawable}s associated with a set of
 * state specs.
 */
public class StateListDrawable extends ContainerDrawable {
    // region properties
    public StateListState stateListState;

    /**
     * Starts false in every new drawable, including those that newDrawable builds from a shared
     * state.
     */
    public boolean mutated;
    // endregion

    public StateListDrawable() {
        // A null source makes the copy constructor allocate empty spec slots, one per child slot.
        this(null, null);
    }

    /**
     * Swaps in a new constant state and re-resolves the current child from it. The old child
     * reference is dropped so no stale drawable from the previous state stays in use.
     */
    @Override
    public void setConstantState(ContainerState state) {
        this.containerState = state;

        // A negative index means no child is selected, so there is nothing to re-resolve.
        if (currentIndex >= 0) {
            // getChild may return null, in which case currentDrawable is cleared and nothing is
            // prepared.
            Drawable drawable = state.getChild(currentIndex);
            currentDrawable = drawable;
            if (drawable != null) {
                prepareDrawable(drawable);
            }
        }

        lastDrawable = null;

        // Any other state keeps the previous StateListState, so the two fields can disagree.
        if (state instanceof StateListState) {
            this.stateListState = (StateListState) state;
        }
    }

    @Override
    public final void applyTheme(Resources.Theme t) {
        super.applyTheme(t);

        // Re-selects the child for the current state, since applying the theme can change what
        // each child draws.
        onStateChange(getState());
    }

    /**
     * @return A new {@link StateListDrawable.StateListState} based on the current one
     */
    @Override
    public ContainerState newConstantState() {
        // Will call our copy constructor.
        return cloneConstantState();
    }

    public StateListState cloneConstantState() {
        // The copy shares stateSets with stateListState until one of them is mutated.
        return new StateListState(stateListState, this, null);
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so the view keeps calling onStateChange and the child selection stays
        // current.
        return true;
    }

    @Override
    public Drawable mutate() {
        // Guards against copying the state sets more than once for this drawable.
        if (!mutated) {
            // super.mutate runs first and the spec arrays are copied after it. From then on, spec
            // edits on this drawable do not reach drawables that share the old state.
            super.mutate();
            stateListState.mutate();
            mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);

        // The first matching entry wins, so more specific specs must come before broader ones.
        int idx = stateListState.indexOfStateSet(stateSet);
        // Retries as if no state were set, so an empty spec or one made only of negated states can
        // still match. If this also gives -1, selectDrawable receives -1.
        if (idx < 0) {
            idx = stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }

        // selectDrawable runs first so short-circuiting never skips it; either change is reported.
        return selectDrawable(idx) || changed;
    }

    /**
     * State cho {@link StateListDrawable}
     */
    public static class StateListState extends ContainerState {
        /**
         * stateSets[i] is the spec for child i. Until mutate runs, the array may be shared with
         * the state it was copied from.
         */
        public int[][] stateSets;

        public StateListState(StateListState s, StateListDrawable p, Resources r) {
            super(s, p, r);

            if (s != null) {
                // The array is shared with the source state until mutate() copies it.
                stateSets = s.stateSets;
            } else {
                // One spec slot per child slot, each null until filled.
                stateSets = new int[children.length][];
            }
        }

        /**
         * Finds the first child whose state set matches the given state.
         *
         * @param stateSet - The state to match against.
         * @return The index of the matching child, or -1 if none matches.
         */
        public final int indexOfStateSet(int[] stateSet) {
            final int[][] sets = this.stateSets;
            // Bounded by childCount, so stateSets must hold at least that many entries.
            final int N = this.childCount;
            for (int i = 0; i < N; i++) {
                // Specs {pressed} and {} with state {enabled, pressed} give 0. The state {enabled}
                // fails 0 and gives 1, because an empty spec matches any state.
                if (StateSet.stateSetMatches(sets[i], stateSet)) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public void mutate() {
            // Deep-copies each spec so edits no longer reach the shared source arrays. Null
            // entries stay null.
            final int[][] newField = new int[stateSets.length][];
            for (int i = stateSets.length - 1; i >= 0; i--) {
                newField[i] = stateSets[i] != null ? stateSets[i].clone() : null;
            }
            stateSets = newField;
        }

        /**
         * Each call makes a new drawable whose constructor copies this state, so every drawable
         * made here shares the spec arrays until it is mutated.
         */
        @Override
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateListDrawable(this, res);
        }
    }

    /**
     * Copies the given state for this instance, then selects the child for the current state.
     */
    public StateListDrawable(StateListState state, Resources res) {
        setConstantState(new StateListState(state, this, res));
        // getState() is the drawable's own state at this point, so a child is chosen before any
        // view has set a state.
        onStateChange(getState());
    }
}
