package provision;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck under the name the shrunk code calls it by: a provider whose value is made
 * once, under a lock.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
    public final Provider<T> delegate;

    public DoubleCheckProvider(Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
