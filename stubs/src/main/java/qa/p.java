/* Stand-in for Firestore's stream listener with its async queue (b), as splash.RunnableTask kind 4 calls them. */
package qa;

public class p {
    public final Queue b = new Queue();

    public void b(yc.k0_2 event) {
    }

    /** Stand-in for Firestore's AsyncQueue: runs each task in order. */
    public static class Queue {
        public void c(Runnable runnable) {
            runnable.run();
        }
    }
}
