package l5;

/** Stand-in for datatransport's TransportContext (shrunk name l5.q_2): the backend's name (a). */
public final class q_2 {
    public final String a;

    public q_2(String backendName) {
        this.a = backendName;
    }
}
