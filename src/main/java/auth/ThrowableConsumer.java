package auth;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ThrowableConsumer implements Consumer {
    public final int type;
    public final Timber.Tree logger;

    public ThrowableConsumer(Timber.Tree logTree, int type) {
        this.type = type;
        this.logger = logTree;
    }

    @Override // Consumer
    public final void accept(Object error) {
        // Every type value takes the default branch; a non-Throwable argument fails the cast.
        switch (this.type) {
            default:
                this.logger.e((Throwable) error);
                return;
        }
    }
}
