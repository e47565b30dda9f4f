// Stand-in for Firestore's AsyncQueue (dead branch of billing/BackgroundTask): its executor type (b_3) only.
package ra;

public final class b_2 {
    public static final class b_3 {
    }
}
