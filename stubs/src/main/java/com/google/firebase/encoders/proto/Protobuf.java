/* Stand-in for Firebase encoders' Protobuf field property: the field's protobuf tag. */
package com.google.firebase.encoders.proto;

public interface Protobuf {
    int tag();
}
