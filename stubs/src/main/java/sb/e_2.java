/*
 * Stand-in for Remote Config's ConfigCacheClient: the cached configs (c, also b()) and their
 * storage (b).
 */
package sb;

import com.google.android.gms.tasks.Task;

public final class e_2 {
    public final k_2 b;
    public Task c;

    public e_2(k_2 storage) {
        this.b = storage;
    }

    public Task<f> b() {
        return c;
    }
}
