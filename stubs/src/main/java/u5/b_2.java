package u5;

/** Stand-in for datatransport's SynchronizationGuard (shrunk name u5.b_2); a_2 is its critical section, e() runs it. */
public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
        Object e();
    }
}
