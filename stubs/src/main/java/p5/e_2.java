/* Stand-in for DataTransport's StorageMetrics: current and maximum cache size in bytes. */
package p5;

public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.a = currentCacheSizeBytes;
        this.b = maxCacheSizeBytes;
    }
}
