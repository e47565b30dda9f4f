package ia;

/** Stand-in for Firestore's SetOptions (shrunk name ia.u_2): c overwrites, d is merge(). */
public final class u_2 {
    public static final u_2 c = new u_2(false);
    public static final u_2 d = new u_2(true);

    public final boolean merge;

    private u_2(boolean merge) {
        this.merge = merge;
    }
}
