/* Stand-in for DataTransport's TimeWindow: start and end in milliseconds. */
package p5;

public final class f {
    public final long a;
    public final long b;

    public f(long startMs, long endMs) {
        this.a = startMs;
        this.b = endMs;
    }
}
