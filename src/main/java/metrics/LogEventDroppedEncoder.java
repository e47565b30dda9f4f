/*
 * Encodes LogEventDropped for the Firebase encoders protobuf writer. Each field is described once,
 * when the class loads, with its name and a Protobuf tag annotation, and encode writes both fields
 * through the context. The shared instance holds no per-call state. encode expects a
 * LogEventDropped and an ObjectEncoderContext and throws ClassCastException for anything else.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a LogEventDropped as two fields. The numbers are 1 and 3, not consecutive.
 */
public final class LogEventDroppedEncoder implements ObjectEncoder {

    public final static LogEventDroppedEncoder instance = new LogEventDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountField;
    public static final FieldDescriptor reasonField;

    static {
        // The ProtobufImpl argument is the wire field number, so changing it changes the bytes
        // that readers of this message expect.
        HashMap eventsDroppedCountProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        eventsDroppedCountField = new FieldDescriptor("eventsDroppedCount", ad.l_2.d(eventsDroppedCountProperties), null);

        HashMap reasonProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(3));
        reasonField = new FieldDescriptor("reason", ad.l_2.d(reasonProperties), null);
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        // The count is written with the long add(), while reason is written with the Object add().
        encoder.add(eventsDroppedCountField, logEventDropped.events_dropped_count_);
        encoder.add(reasonField, logEventDropped.reason_);
    }
}
