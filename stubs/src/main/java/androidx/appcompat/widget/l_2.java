/* Stand-in for firebase-auth's shaded Guava Splitter, which network.NetworkCache's strategy receives (type only). */
package androidx.appcompat.widget;

public final class l_2 {
}
