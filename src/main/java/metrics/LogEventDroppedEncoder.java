package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a p5.c_2 as two fields. The numbers are 1 and 3, not consecutive.
 */
public final class LogEventDroppedEncoder implements da.d_2 {

    public final static LogEventDroppedEncoder instance = new LogEventDroppedEncoder();

    public static final da.c_2 eventsDroppedCountField;
    public static final da.c_2 reasonField;

    static {
        HashMap eventsDroppedCountProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        eventsDroppedCountField = new da.c_2("eventsDroppedCount", androidx.activity.l_2.d(eventsDroppedCountProperties), null);

        HashMap reasonProperties = u0_2.c(ga.d_2.class, new ga.a_2(3));
        reasonField = new da.c_2("reason", androidx.activity.l_2.d(reasonProperties), null);
    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.c_2 logEventDropped = (p5.c_2) value;
        da.e_2 encoder = (da.e_2) context;
        // The count is written with d(), while reason is written with a().
        encoder.d(eventsDroppedCountField, logEventDropped.a);
        encoder.a(reasonField, logEventDropped.b);
    }
}
