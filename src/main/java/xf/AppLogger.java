package xf;

import timber.log.Timber;

/**
 * Timber's debug log under the name the Kotlin code calls it by.
 */
public final class AppLogger {

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }
}
