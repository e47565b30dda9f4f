/*
 * Checks that the metrics encoders walk a ClientMetrics tree and write each field with its
 * protobuf tag. They run through a fake ObjectEncoderContext that renders fields as text. The
 * encoders map is shared state: the context looks up each value's runtime class there to decide
 * whether to recurse into braces or print the value with toString. Every nested type must
 * therefore be registered before encoding starts. All output goes into one StringBuilder, which is
 * compared as a whole at the end.
 */
package metrics;

import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MetricsEncodersTest {
    /**
     * Keyed by the exact runtime class from getClass(), so an unregistered subclass of a
     * registered type would print as plain text instead of being encoded.
     */
    private final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
    private final StringBuilder out = new StringBuilder();

    /** An encoder context that writes "name#tag=value" and encodes nested objects with their encoder. */
    private final ObjectEncoderContext context = new ObjectEncoderContext() {
        @Override
        public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
            out.append(' ').append(field.name);
            // A field without a Protobuf property prints with no "#tag", as the top-level
            // clientMetrics field does in the expected string.
            Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
            out.append(protobuf == null ? "" : "#" + protobuf.tag()).append('=');
            // A List value writes every element after one "name=" prefix; the one-element
            // logSourceMetrics list gives "logSourceMetrics#2={ ... }", and an empty list would
            // write only "name=". A null value fails at item.getClass().
            for (Object item : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                ObjectEncoder encoder = encoders.get(item.getClass());
                if (encoder == null) {
                    out.append(item);
                } else {
                    out.append('{');
                    // Passing this same context makes nested fields append into the same buffer,
                    // which produces the nested braces.
                    encoder.encode(item, this);
                    out.append(" }");
                }
            }
            return this;
        }

        @Override
        public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
            // Boxing to Long sends primitive fields down the same path; Long has no registered
            // encoder, so startMs prints as plain "1".
            return add(field, (Object) value);
        }
    };

    @Test
    public void clientMetricsEncodeWithTheirFieldNamesAndTags() throws IOException {
        encoders.put(ClientMetrics.class, ClientMetricsEncoder.instance);
        encoders.put(TimeWindow.class, TimeWindowEncoder.instance);
        encoders.put(LogSourceMetrics.class, LogSourceMetricsEncoder.instance);
        encoders.put(LogEventDropped.class, LogEventDroppedEncoder.instance);
        encoders.put(GlobalMetrics.class, GlobalMetricsEncoder.instance);
        encoders.put(StorageMetrics.class, StorageMetricsEncoder.instance);
        ClientMetrics metrics = new ClientMetrics(new TimeWindow(1, 2),
                Arrays.asList(new LogSourceMetrics("log", Collections.singletonList(new LogEventDropped(3, LogEventDropped.Reason.MESSAGE_TOO_OLD)))),
                new GlobalMetrics(new StorageMetrics(4, 5)), "app");
        // The anonymous ProtoEncoderDoNotUse only supplies getClientMetrics; the root encoder
        // writes it under "clientMetrics", with no tag.
        ProtoEncoderDoNotUseEncoder.instance.encode(new ProtoEncoderDoNotUse() {
            @Override
            public Object getClientMetrics() {
                return metrics;
            }
        }, context);
        // The order of fields in this string is the order in which the encoders call add, so
        // reordering those calls fails the assertion even if every tag stays the same.
        assertEquals(" clientMetrics={ window#1={ startMs#1=1 endMs#2=2 }"
                + " logSourceMetrics#2={ logSource#1=log logEventDropped#2={ eventsDroppedCount#1=3 reason#3=MESSAGE_TOO_OLD } }"
                + " globalMetrics#3={ storageMetrics#1={ currentCacheSizeBytes#1=4 maxCacheSizeBytes#2=5 } } appNamespace#4=app }", out.toString());
    }
}
