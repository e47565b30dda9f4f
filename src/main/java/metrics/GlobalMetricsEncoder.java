package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a p5.b_2 as the single field "storageMetrics", numbered 1. Any other type throws
 * ClassCastException at the cast.
 */
public final class GlobalMetricsEncoder implements da.d_2 {

    public final static GlobalMetricsEncoder instance = new GlobalMetricsEncoder();

    public static final da.c_2 storageMetricsField;

    static {
        HashMap storageMetricsProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        storageMetricsField = new da.c_2("storageMetrics", androidx.activity.l_2.d(storageMetricsProperties), null);
    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.b_2 globalMetrics = (p5.b_2) value;
        ((da.e_2) context).a(storageMetricsField, globalMetrics.a);
    }
}
