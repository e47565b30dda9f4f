/* Stand-in for datatransport's SynchronizationException. */
package u5;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
