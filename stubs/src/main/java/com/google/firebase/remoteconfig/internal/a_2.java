package com.google.firebase.remoteconfig.internal;

/** Stand-in for Remote Config's fetch handler (shrunk name a_2): j the back-off minutes; a_3 a fetch response. */
public final class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    private a_2() {
    }

    public static final class a_3 {
    }
}
