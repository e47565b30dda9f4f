package metrics;


import java.io.IOException;

public final class ProtoEncoderDoNotUseEncoder implements da.d_2 {

    public final static ProtoEncoderDoNotUseEncoder instance = new ProtoEncoderDoNotUseEncoder();

    public static final da.c_2 clientMetricsField;

    static {
        // Unlike the other encoders, this descriptor is built from a name only, with no ga.a_2
        // number.
        clientMetricsField = da.c_2.a("clientMetrics");
    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        // Writes the value returned by protoEncoder.a(), not a field.
        o_2 protoEncoder = (o_2) value;
        ((da.e_2) context).a(clientMetricsField, protoEncoder.a());
    }
}
