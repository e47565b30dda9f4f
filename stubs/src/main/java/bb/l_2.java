package bb;

import java.util.concurrent.Executor;

/** Stand-in for FCM's executors (shrunk name bb.l_2): A runs on the calling thread. */
public final class l_2 {
    public static final Executor A = Runnable::run;

    private l_2() {
    }
}
