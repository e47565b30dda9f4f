// Stand-in for Google auth's flag-store holder (shrunk b7.b0_2): its lock (f_3), the store (g)
// and how often it was rebuilt (h).
package b7;

import java.util.concurrent.atomic.AtomicInteger;

public final class b0_2 {
    public static final Object f_3 = new Object();
    public static volatile h_2 g;
    public static final AtomicInteger h = new AtomicInteger();
}
