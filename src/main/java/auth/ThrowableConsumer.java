package auth;

public final class ThrowableConsumer implements nd.b_2 {
    public final int type;
    public final xf.a_2.a_3 logger;

    public ThrowableConsumer(xf.a_2.a_3 logTree, int i) {
        this.type = i;
        this.logger = logTree;
    }

    @Override // nd.b_2
    public final void b(Object obj) {
        // Every type value takes the default branch; a non-Throwable argument fails the cast.
        switch (this.type) {
            default:
                this.logger.c((Throwable) obj);
                return;
        }
    }
}
