package t5;

/** Stand-in for datatransport's persisted event (shrunk name t5.j_2): id (b), event (a), context (c). */
public abstract class j_2 {
    public abstract long b();

    public abstract l5.m_2 a();

    public abstract l5.q_2 c();
}
