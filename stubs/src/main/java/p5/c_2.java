/* Stand-in for DataTransport's LogEventDropped: how many events were dropped and why. */
package p5;

public final class c_2 {
    public final long a;
    public final a_2 b;

    public c_2(long count, a_2 reason) {
        this.a = count;
        this.b = reason;
    }

    public enum a_2 {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
