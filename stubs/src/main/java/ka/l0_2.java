// Stand-in for Firestore's View (dead branch of billing/TaskCallable): members the code names only.
package ka;

public final class l0_2 {
    public l0_2(c0 query, aa.e_2 remoteKeys) {
    }

    public Object c(aa.c_2 documents, Object previousChanges) {
        return null;
    }

    public Change a(Object changes, Object targetChange) {
        return new Change();
    }

    public static final class Change {
        public Object A;
    }
}
