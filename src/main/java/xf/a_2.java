package xf;

import timber.log.Timber;

/**
 * Timber under the short names the shrunk code calls it by: a is the logging front, a_3 its type.
 */
public final class a_2 {
    public static final a_3 a = new a_3();

    public static final class a_3 {

        public final void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public final void b(String message, Object... args) {
            Timber.i(message, args);
        }

        public final void c(Throwable throwable) {
            Timber.e(throwable);
        }

        public final void e(String message, Object... args) {
            Timber.e(message, args);
        }

        public final void f(String message, Object... args) {
            Timber.w(message, args);
        }
    }
}
