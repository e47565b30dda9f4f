package me;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Kotlin's TypeIntrinsics.isMutableMap under the short name the shrunk code calls it by.
 */
public final class t_2 {

    public static boolean b(Object value) {
        return TypeIntrinsics.isMutableMap(value);
    }
}
