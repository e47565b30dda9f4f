/* Stand-in for DataTransport's ProtoEncoderDoNotUse: the holder of the client metrics to encode. */
package metrics;

public abstract class o_2 {
    public abstract Object a();
}
