/*
 * Exposes one integer resource id constant, set once in a static initializer, in a class that
 * cannot be instantiated.
 */
package androidx.lifecycle.runtime;

public final class R$id {

    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131362335;
    }

    private R$id() {
    }
}
