package provision;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger's SingleCheck under the name the shrunk code uses: wraps a provider so that its value is
 * made at most once.
 */
public final class SingleCheckProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public final Provider<T> delegate;

    public SingleCheckProvider(Provider<T> provider) {
        this.delegate = SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
