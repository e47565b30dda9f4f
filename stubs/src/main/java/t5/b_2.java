package t5;

/** Stand-in for datatransport's persisted event value class (shrunk name t5.b_2). */
public final class b_2 extends j_2 {
    private final long id;
    private final l5.q_2 context;
    private final l5.m_2 event;

    public b_2(long id, l5.q_2 context, l5.m_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public l5.m_2 a() {
        return event;
    }

    @Override
    public l5.q_2 c() {
        return context;
    }
}
