// Stand-in for protobuf's ByteString (dead branch of billing/AnonymousUserTask): the type only.
package bytes;

public final class ByteSequence {
}
