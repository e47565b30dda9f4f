/*
 * Encodes a GlobalMetrics, the value ClientMetricsEncoder writes under globalMetrics, by handing
 * its storage metrics to the encoder context as one protobuf field.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a GlobalMetrics as the single field "storageMetrics", numbered 1. Any other type throws
 * ClassCastException at the cast.
 */
public final class GlobalMetricsEncoder implements ObjectEncoder {

    public final static GlobalMetricsEncoder instance = new GlobalMetricsEncoder();

    public static final FieldDescriptor storageMetricsField;

    static {
        // Tag 1 is the only tag this message uses, and the name storageMetrics keys the field.
        HashMap storageMetricsProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        storageMetricsField = new FieldDescriptor("storageMetrics", ad.l_2.d(storageMetricsProperties), null);
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // The stored StorageMetrics object is passed to the context whole; this encoder does not
        // split it into its sizes.
        GlobalMetrics globalMetrics = (GlobalMetrics) value;
        ((ObjectEncoderContext) context).add(storageMetricsField, globalMetrics.storage_metrics_);
    }
}
