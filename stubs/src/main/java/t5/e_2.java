/* Stand-in for the event store's config: a is the default one, b its largest store size in bytes. */
package t5;

public final class e_2 {
    public static final e_2 a = new e_2(10L * 1024 * 1024);

    public final long b;

    public e_2(long maxStorageSizeInBytes) {
        this.b = maxStorageSizeInBytes;
    }
}
