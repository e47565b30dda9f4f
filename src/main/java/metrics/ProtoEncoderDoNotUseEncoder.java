/*
 * Encodes a ProtoEncoderDoNotUse through the firebase-encoders API by adding its client metrics to
 * the context under one descriptor. The encoder holds no state, so the single static instance can
 * be shared. encode casts both arguments, so value must be a ProtoEncoderDoNotUse and context an
 * ObjectEncoderContext.
 */
package metrics;


import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtoEncoderDoNotUseEncoder implements ObjectEncoder {

    public final static ProtoEncoderDoNotUseEncoder instance = new ProtoEncoderDoNotUseEncoder();

    /**
     * Static final and set once in the static block, so every encode call uses the same
     * descriptor.
     */
    public static final FieldDescriptor clientMetricsField;

    static {
        // Unlike the other encoders, this descriptor is built from a name only, with no
        // AtProtobuf.ProtobufImpl number.
        clientMetricsField = FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // Writes the value returned by protoEncoder.getClientMetrics(), not a field.
        ProtoEncoderDoNotUse protoEncoder = (ProtoEncoderDoNotUse) value;
        ((ObjectEncoderContext) context).add(clientMetricsField, protoEncoder.getClientMetrics());
    }
}
