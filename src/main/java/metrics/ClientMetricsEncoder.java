/*
 * Encodes a ClientMetrics into a Firebase encoder context as four protobuf fields: window, log
 * source metrics, global metrics and app namespace. The static block builds one FieldDescriptor
 * per field, each carrying a Protobuf annotation with its tag. encode then reads the four stored
 * values and adds them in tag order. TimeWindowEncoder, GlobalMetricsEncoder and
 * StorageMetricsEncoder write the TimeWindow, GlobalMetrics and StorageMetrics types in the same
 * pattern.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stateless, shared through instance. Writes a ClientMetrics as four named fields; any other value,
 * or a context that is not an ObjectEncoderContext, throws ClassCastException.
 */
public final class ClientMetricsEncoder implements ObjectEncoder {

    public final static ClientMetricsEncoder instance = new ClientMetricsEncoder();

    public static final FieldDescriptor windowField;
    public static final FieldDescriptor logSourceMetricsField;
    public static final FieldDescriptor globalMetricsField;
    public static final FieldDescriptor appNamespaceField;

    static {
        // Each descriptor gets its own AtProtobuf.ProtobufImpl number, 1 to 4 in declaration order.
        HashMap windowProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        // The string is the field name; the map holding the tag-1 Protobuf annotation goes through
        // ad.l_2.d before it reaches the descriptor.
        windowField = new FieldDescriptor("window", ad.l_2.d(windowProperties), null);


        HashMap logSourceMetricsProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        logSourceMetricsField = new FieldDescriptor("logSourceMetrics", ad.l_2.d(logSourceMetricsProperties), null);

        HashMap globalMetricsProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(3));
        globalMetricsField = new FieldDescriptor("globalMetrics", ad.l_2.d(globalMetricsProperties), null);

        HashMap appNamespaceProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(4));
        appNamespaceField = new FieldDescriptor("appNamespace", ad.l_2.d(appNamespaceProperties), null);

    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // Both casts run before any add, so a wrong value or context fails before anything is
        // written.
        ClientMetrics clientMetrics = (ClientMetrics) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        // The fields go out in tag order, 1 to 4, and the context receives each value exactly as
        // read from the ClientMetrics.
        encoder.add(windowField, clientMetrics.window_);
        encoder.add(logSourceMetricsField, clientMetrics.log_source_metrics_);
        encoder.add(globalMetricsField, clientMetrics.global_metrics_);
        encoder.add(appNamespaceField, clientMetrics.app_namespace_);
    }
}
