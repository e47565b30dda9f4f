/* Stand-in for the Firebase component holder whose callback type a_2 DbResultMapper implements. */
package qb;

public final class f {
    private f() {
    }

    /** Takes one value. */
    public interface a_2 {
        void a(Object value);
    }
}
