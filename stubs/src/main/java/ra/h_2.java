package ra;

import java.util.concurrent.Executor;

/** Stand-in for Firestore's executors (shrunk name ra.h_2): b runs on the calling thread. */
public final class h_2 {
    public static final Executor b = Runnable::run;

    private h_2() {
    }
}
