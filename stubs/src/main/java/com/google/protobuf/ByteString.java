// Stand-in for protobuf's ByteString (dead branch of billing/AnonymousUserTask): the type only.
package com.google.protobuf;

public final class ByteString {
}
