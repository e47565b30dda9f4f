package com.google.firebase.firestore;

/** Stand-in for Firestore's SetOptions: OVERWRITE overwrites, MERGE_ALL_FIELDS is merge(). */
public final class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false);
    public static final SetOptions MERGE_ALL_FIELDS = new SetOptions(true);

    public final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }
}
