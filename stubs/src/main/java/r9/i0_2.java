package r9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Crashlytics' executors (shrunk name r9.i0_2): a a single background thread. */
public final class i0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    private i0_2() {
    }
}
