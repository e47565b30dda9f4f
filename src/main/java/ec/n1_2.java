package ec;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava helpers under the short names the shrunk code calls them by: E is
 * ObjectHelper.verifyPositive, g hands back an emitter only while it is not disposed.
 */
public final class n1_2 {

    public static int E(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }

    public static <T> jd.i_2<T> g(jd.i_2<T> emitter) {
        return emitter.isDisposed() ? null : emitter;
    }
}
