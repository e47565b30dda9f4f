package metrics;

import ad.u0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a p5.e_2 as current and maximum cache size, numbered 1 and 2, both via d(). Any other
 * type throws ClassCastException.
 */
public final class StorageMetricsEncoder implements da.d_2 {

    public final static StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final da.c_2 currentCacheSizeField;
    public static final da.c_2 maxCacheSizeField;

    static {
        HashMap currentCacheSizeProperties = u0_2.c(ga.d_2.class, new ga.a_2(1));
        currentCacheSizeField = new da.c_2("currentCacheSizeBytes", androidx.activity.l_2.d(currentCacheSizeProperties), null);

        HashMap maxCacheSizeProperties = u0_2.c(ga.d_2.class, new ga.a_2(2));
        maxCacheSizeField = new da.c_2("maxCacheSizeBytes", androidx.activity.l_2.d(maxCacheSizeProperties), null);

    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        p5.e_2 storageMetrics = (p5.e_2) value;
        da.e_2 encoder = (da.e_2) context;
        encoder.d(currentCacheSizeField, storageMetrics.a);
        encoder.d(maxCacheSizeField, storageMetrics.b);
    }
}
