package v1;

import androidx.work.Logger;

/**
 * WorkManager's Logger under the short names the shrunk code calls: e is tagWithPrefix, c get,
 * and a debug.
 */
public final class k_2 {
    private static final k_2 INSTANCE = new k_2();

    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static k_2 c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
