/*
 * Stand-in for firebase-auth's shaded Guava Splitter, which network.NetworkCache's strategy receives
 * (type only). The SDK ships it obfuscated, next to its g7 fellows (the shrunk build had merged it
 * into androidx.appcompat.widget.l).
 */
package g7;

public final class l_2 {
}
