/* Stand-in for DataTransport's ProtoEncoderDoNotUse: the holder of the client metrics to encode. */
package com.google.android.datatransport.runtime;

public abstract class ProtoEncoderDoNotUse {
    public abstract Object getClientMetrics();
}
