package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a p5.d_2 as logSource (number 1) and logEventDropped (number 2), both via a(), in that
 * order.
 */
public final class LogSourceMetricsEncoder implements da.d_2 {
    public final static LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();

    public static final da.c_2 logSourceField;
    public static final da.c_2 logEventDroppedField;

    static {
        HashMap logSourceProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        logSourceField = new da.c_2("logSource", androidx.activity.l_2.d(logSourceProperties), null);

        HashMap logEventDroppedProperties = u0_2.c(ga.d_2.class, new ga.a_2(2));
        logEventDroppedField = new da.c_2("logEventDropped", androidx.activity.l_2.d(logEventDroppedProperties), null);

    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.d_2 logSourceMetrics = (p5.d_2) value;
        da.e_2 encoder = (da.e_2) context;
        encoder.a(logSourceField, logSourceMetrics.a);
        encoder.a(logEventDroppedField, logSourceMetrics.b);
    }
}
