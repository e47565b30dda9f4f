package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stateless, shared through instance. Writes a p5.a_2 as four named fields; any other value, or a
 * context that is not a da.e_2, throws ClassCastException.
 */
public final class ClientMetricsEncoder implements da.d_2 {

    public final static ClientMetricsEncoder instance = new ClientMetricsEncoder();

    public static final da.c_2 windowField;
    public static final da.c_2 logSourceMetricsField;
    public static final da.c_2 globalMetricsField;
    public static final da.c_2 appNamespaceField;

    static {
        // Each descriptor gets its own ga.a_2 number, 1 to 4 in declaration order.
        HashMap windowProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        windowField = new da.c_2("window", androidx.activity.l_2.d(windowProperties), null);


        HashMap logSourceMetricsProperties = u0_2.c(ga.d_2.class, new ga.a_2(2));
        logSourceMetricsField = new da.c_2("logSourceMetrics", androidx.activity.l_2.d(logSourceMetricsProperties), null);

        HashMap globalMetricsProperties = u0_2.c(ga.d_2.class, new ga.a_2(3));
        globalMetricsField = new da.c_2("globalMetrics", androidx.activity.l_2.d(globalMetricsProperties), null);

        HashMap appNamespaceProperties = u0_2.c(ga.d_2.class, new ga.a_2(4));
        appNamespaceField = new da.c_2("appNamespace", androidx.activity.l_2.d(appNamespaceProperties), null);

    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.a_2 clientMetrics = (p5.a_2) value;
        da.e_2 encoder = (da.e_2) context;
        encoder.a(windowField, clientMetrics.a);
        encoder.a(logSourceMetricsField, clientMetrics.b);
        encoder.a(globalMetricsField, clientMetrics.c);
        encoder.a(appNamespaceField, clientMetrics.d);
    }
}
