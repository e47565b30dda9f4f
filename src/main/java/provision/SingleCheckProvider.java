package provision;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger's SingleCheck under the name the shrunk code uses.
 */
public final class SingleCheckProvider {

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return SingleCheck.provider(delegate);
    }
}
