/* Stand-in for Firestore's ThrottledForwardingExecutor: the semaphore that limits running tasks. */
package ra;

import java.util.concurrent.Semaphore;

public final class d_2 {
    public final Semaphore z;

    public d_2(int permits) {
        this.z = new Semaphore(permits);
    }
}
