package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a p5.f as startMs (number 1) and endMs (number 2), both via d(). Any other type throws
 * ClassCastException.
 */
public final class TimeWindowEncoder implements da.d_2 {

    public final static TimeWindowEncoder instance = new TimeWindowEncoder();

    public static final da.c_2 startMsField;
    public static final da.c_2 endMsField;

    static {
        HashMap startMsProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        startMsField = new da.c_2("startMs", androidx.activity.l_2.d(startMsProperties), null);

        HashMap endMsProperties = u0_2.c(ga.d_2.class, new ga.a_2(2));
        endMsField = new da.c_2("endMs", androidx.activity.l_2.d(endMsProperties), null);
    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.f timeWindow = (p5.f) value;
        da.e_2 encoder = (da.e_2) context;
        encoder.d(startMsField, timeWindow.a);
        encoder.d(endMsField, timeWindow.b);
    }
}
