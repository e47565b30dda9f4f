/*
 * Stand-in for lifecycle-runtime-ktx's DispatchQueue, whose enqueue (called here c) is private in
 * the library: it queues the runnable and runs the queue in order.
 */
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class c_2 {
    public final Queue<Runnable> queue = new ArrayDeque<>();

    public void c(Runnable runnable) {
        queue.offer(runnable);
        // Unlike the library's queue, nothing pauses this drain, and a nested call drains again
        // instead of returning.
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
