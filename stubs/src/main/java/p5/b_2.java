/* Stand-in for DataTransport's GlobalMetrics: the storage metrics. */
package p5;

public final class b_2 {
    public final e_2 a;

    public b_2(e_2 storageMetrics) {
        this.a = storageMetrics;
    }
}
