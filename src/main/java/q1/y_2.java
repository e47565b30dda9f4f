package q1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin intrinsics under the short names the shrunk code calls them by.
 */
public class y_2 {

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void q(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static String p(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
