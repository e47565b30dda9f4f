package androidx.lifecycle;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt's Preconditions.checkState under the name the shrunk code calls it by.
 */
public final class Checks {

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
