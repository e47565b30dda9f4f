package s5;

/**
 * Stand-in for datatransport's WorkInitializer (shrunk name s5.n_2): its event store (b: X() the
 * contexts with events) and scheduler (c: b(context, attempt) schedules an upload).
 */
public final class n_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<l5.q_2> X();
    }

    public interface Scheduler {
        void b(l5.q_2 context, int attempt);
    }
}
