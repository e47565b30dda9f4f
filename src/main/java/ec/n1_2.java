package ec;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava's ObjectHelper.verifyPositive under the short name the shrunk code calls it by.
 */
public final class n1_2 {

    public static int E(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
