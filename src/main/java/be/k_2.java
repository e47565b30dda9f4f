package be;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under the short names the shrunk code calls: w is first, x firstOrNull.
 */
public final class k_2 {

    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T x(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
