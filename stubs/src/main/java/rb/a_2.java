package rb;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's client (shrunk name rb.a_2) as the app's merged classes read it:
 * its executor (c) and the fetched (d) and activated (e) config caches, b() reading each.
 */
public final class a_2 {
    public Executor c;
    public Cache d;
    public Cache e;

    public interface Cache {
        Task<sb.f> b();
    }
}
