package k5;

/** Stand-in for the CCT log response (shrunk name k5.h_2): the wait before the next request (a). */
public final class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
