package o6;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services' Preconditions under the short names the shrunk code calls them by.
 */
public final class k_2 {

    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String g(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static void h(String message) {
        Preconditions.checkNotMainThread(message);
    }
}
