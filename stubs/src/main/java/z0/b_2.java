/* Stand-in for the posted task that registers a query listener with the Firestore client. */
package z0;

public final class b_2 implements Runnable {
    private final ka.p client;
    private final ka.d0_2 listener;

    /** Kind 3 is the listen task, the only kind used. */
    public b_2(ka.p client, ka.d0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.a(listener);
    }
}
