/* Stand-in for Firebase encoders' AtProtobuf; ProtobufImpl is the property value holding one protobuf tag. */
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
    public static final class ProtobufImpl implements Protobuf {
        public final int tag;

        public ProtobufImpl(int tag) {
            this.tag = tag;
        }

        @Override
        public int tag() {
            return tag;
        }
    }
}
