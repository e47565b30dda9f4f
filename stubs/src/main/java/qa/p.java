/*
 * Stand-in for Firestore's stream listener with its async queue (b), as splash.RunnableTask kind 4
 * calls them; as the GrpcCallProvider of billing.BackgroundTask's dead branch it also carries the
 * context (e), database info (f), credentials (g) and call options (c).
 */
package qa;

import android.content.Context;

public class p {
    public final Queue b = new Queue();
    public Context e;
    public y6.i31 f;
    public yc.b_2 g;
    public yc.c_2 c;

    public void b(yc.k0_2 event) {
    }

    /** Stand-in for Firestore's AsyncQueue: runs each task in order. */
    public static class Queue {
        public ra.b_2.b_3 a;

        public void c(Runnable runnable) {
            runnable.run();
        }
    }
}
