/*
 * Encodes a TimeWindow, the value ClientMetricsEncoder writes under window, as its start and end
 * times in milliseconds, each as a separately tagged protobuf field.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a TimeWindow as startMs (number 1) and endMs (number 2), both via the long add(). Any other
 * type throws ClassCastException.
 */
public final class TimeWindowEncoder implements ObjectEncoder {

    public final static TimeWindowEncoder instance = new TimeWindowEncoder();

    public static final FieldDescriptor startMsField;
    public static final FieldDescriptor endMsField;

    static {
        // Start takes tag 1 and end takes tag 2; the names startMs and endMs key the fields.
        HashMap startMsProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        startMsField = new FieldDescriptor("startMs", ad.l_2.d(startMsProperties), null);

        HashMap endMsProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        endMsField = new FieldDescriptor("endMs", ad.l_2.d(endMsProperties), null);
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        TimeWindow timeWindow = (TimeWindow) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        // Start is written before end, and neither is checked against the other, so a window with
        // start 5000 and end 1000 is written unchanged.
        encoder.add(startMsField, timeWindow.start_ms_);
        encoder.add(endMsField, timeWindow.end_ms_);
    }
}
