package com.onesignal;

import kotlin.collections.MapsKt;

/**
 * Kotlin's MapsKt.mapCapacity under the short name the shrunk code calls it by.
 */
public final class g1_2 {

    public static int s(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
