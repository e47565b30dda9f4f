package metrics;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MetricsEncodersTest {
    private final Map<Class<?>, da.d_2> encoders = new HashMap<>();
    private final StringBuilder out = new StringBuilder();

    /** An encoder context that writes "name#tag=value" and encodes nested objects with their encoder. */
    private final da.e_2 context = new da.e_2() {
        @Override
        public da.e_2 a(da.c_2 field, Object value) throws IOException {
            out.append(' ').append(field.name);
            ga.d_2 protobuf = (ga.d_2) field.properties.get(ga.d_2.class);
            out.append(protobuf == null ? "" : "#" + protobuf.tag()).append('=');
            for (Object item : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                da.d_2 encoder = encoders.get(item.getClass());
                if (encoder == null) {
                    out.append(item);
                } else {
                    out.append('{');
                    encoder.a(item, this);
                    out.append(" }");
                }
            }
            return this;
        }

        @Override
        public da.e_2 d(da.c_2 field, long value) throws IOException {
            return a(field, value);
        }
    };

    @Test
    public void clientMetricsEncodeWithTheirFieldNamesAndTags() throws IOException {
        encoders.put(p5.a_2.class, ClientMetricsEncoder.instance);
        encoders.put(p5.f.class, TimeWindowEncoder.instance);
        encoders.put(p5.d_2.class, LogSourceMetricsEncoder.instance);
        encoders.put(p5.c_2.class, LogEventDroppedEncoder.instance);
        encoders.put(p5.b_2.class, GlobalMetricsEncoder.instance);
        encoders.put(p5.e_2.class, StorageMetricsEncoder.instance);
        p5.a_2 metrics = new p5.a_2(new p5.f(1, 2),
                Arrays.asList(new p5.d_2("log", Collections.singletonList(new p5.c_2(3, p5.c_2.a_2.MESSAGE_TOO_OLD)))),
                new p5.b_2(new p5.e_2(4, 5)), "app");
        ProtoEncoderDoNotUseEncoder.instance.a(new o_2() {
            @Override
            public Object a() {
                return metrics;
            }
        }, context);
        assertEquals(" clientMetrics={ window#1={ startMs#1=1 endMs#2=2 }"
                + " logSourceMetrics#2={ logSource#1=log logEventDropped#2={ eventsDroppedCount#1=3 reason#3=MESSAGE_TOO_OLD } }"
                + " globalMetrics#3={ storageMetrics#1={ currentCacheSizeBytes#1=4 maxCacheSizeBytes#2=5 } } appNamespace#4=app }", out.toString());
    }
}
