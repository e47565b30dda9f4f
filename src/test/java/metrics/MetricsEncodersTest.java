package metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MetricsEncodersTest {
    /** An encoder context that records each field's name and value. */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private final da.e_2 context = new da.e_2() {
        @Override
        public da.e_2 a(da.c_2 field, Object value) {
            fields.put(field.name, value);
            return this;
        }

        @Override
        public da.e_2 d(da.c_2 field, long value) {
            fields.put(field.name, value);
            return this;
        }
    };

    @Test
    public void clientMetricsEncoderWritesTheHeldMetrics() throws IOException {
        Object metrics = new Object();
        ClientMetricsEncoder.instance.a(new o_2() {
            @Override
            public Object a() {
                return metrics;
            }
        }, context);
        assertEquals(1, fields.size());
        assertSame(metrics, fields.get("clientMetrics"));
    }
}
