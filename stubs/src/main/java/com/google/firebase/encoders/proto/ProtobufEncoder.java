package com.google.firebase.encoders.proto;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for Firebase encoders' ProtobufEncoder: encode(value, out) writes one value. */
public interface ProtobufEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
