package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.nio.charset.StandardCharsets;

/** Stand-in for FCM's ProtoEncoderDoNotUse: its ENCODER writes a value's text. */
public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private ProtoEncoderDoNotUse() {
    }
}
