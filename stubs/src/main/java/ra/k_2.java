/* Stand-in for the Firebase callback type DbResultMapper implements as ra.k_2: a(value) takes one value. */
package ra;

public interface k_2 {
    void a(Object value);
}
