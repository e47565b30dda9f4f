package h7;

import android.os.Bundle;

/**
 * Stand-in for the analytics log-event task (shrunk name h7.s1_2): one event, its name and
 * parameters (origin and the last flag are not used here).
 */
public final class s1_2 {
    public final String name;
    public final Bundle params;

    public s1_2(z1_2 measurement, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
