/*
 * Encodes a StorageMetrics, the value GlobalMetricsEncoder writes under storageMetrics, as two
 * byte-count fields read straight from the object. The static block fixes their tags, and encode
 * adds them in that order.
 */
package metrics;

import ad.u0_2;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a StorageMetrics as current and maximum cache size, numbered 1 and 2, both via the long
 * add(). Any other type throws ClassCastException.
 */
public final class StorageMetricsEncoder implements ObjectEncoder {

    public final static StorageMetricsEncoder instance = new StorageMetricsEncoder();

    public static final FieldDescriptor currentCacheSizeField;
    public static final FieldDescriptor maxCacheSizeField;

    static {
        // Tag 1 goes to the current size and tag 2 to the maximum, matching the order in which
        // encode writes them.
        HashMap currentCacheSizeProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(1));
        currentCacheSizeField = new FieldDescriptor("currentCacheSizeBytes", ad.l_2.d(currentCacheSizeProperties), null);

        HashMap maxCacheSizeProperties = u0_2.c(Protobuf.class, new AtProtobuf.ProtobufImpl(2));
        maxCacheSizeField = new FieldDescriptor("maxCacheSizeBytes", ad.l_2.d(maxCacheSizeProperties), null);

    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        // The current size is written before the maximum, and the two values are added as read,
        // with no check that the current size stays at or under the maximum.
        encoder.add(currentCacheSizeField, storageMetrics.current_cache_size_bytes_);
        encoder.add(maxCacheSizeField, storageMetrics.max_cache_size_bytes_);
    }
}
