package s5;

/**
 * Stand-in for datatransport's Uploader (shrunk name s5.l_2) as the app's merged classes read it:
 * its event store (c: o(events) records them sent, t(context) its pending events) and metrics
 * store (i: l() resets them).
 */
public final class l_2 {
    public Store c;
    public Metrics i;

    public interface Store {
        void o(Iterable<?> events);

        Object t(l5.q_2 context);
    }

    public interface Metrics {
        void l();
    }
}
