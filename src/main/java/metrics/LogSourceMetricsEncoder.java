/*
 * Describes the two LogSourceMetrics fields once, when the class loads, each tagged with its
 * protobuf number, and writes them from encode through the ObjectEncoderContext. The singleton
 * holds no per-call state. The casts in encode throw ClassCastException if the value or the
 * context has another type.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a LogSourceMetrics as logSource (number 1) and logEventDropped (number 2), both via the
 * Object add(), in that order.
 */
public final class LogSourceMetricsEncoder implements ObjectEncoder {
    public final static LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();

    public static final FieldDescriptor logSourceField;
    public static final FieldDescriptor logEventDroppedField;

    static {
        HashMap logSourceProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        logSourceField = new FieldDescriptor("logSource", ad.l_2.d(logSourceProperties), null);

        // Number 2 here, where LogEventDroppedEncoder uses 3 for its second field, because each
        // number belongs to its own message.
        HashMap logEventDroppedProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        logEventDroppedField = new FieldDescriptor("logEventDropped", ad.l_2.d(logEventDroppedProperties), null);

    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(logSourceField, logSourceMetrics.log_source_);
        // The nested value goes through the Object add(), so the context picks how to encode it
        // from its type.
        encoder.add(logEventDroppedField, logSourceMetrics.log_event_dropped_);
    }
}
