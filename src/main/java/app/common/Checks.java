package app.common;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Play services' Preconditions under the name the measurement code calls them by.
 */
public final class Checks {

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
