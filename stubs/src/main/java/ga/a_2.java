/* Stand-in for Firebase encoders' AtProtobuf property value holding one protobuf tag. */
package ga;

public final class a_2 implements d_2 {
    public final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }
}
