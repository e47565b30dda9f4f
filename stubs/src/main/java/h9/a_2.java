package h9;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the analytics KTX holder (shrunk name h9.a_2): the cached FirebaseAnalytics (a)
 * and the lock guarding its creation (b).
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
