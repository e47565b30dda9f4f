/* Stand-in for Firestore's query listener registration: remove() takes the listener off the client. */
package ka;

import com.google.firebase.firestore.ListenerRegistration;

public final class w_2 implements ListenerRegistration {
    private final p client;
    private final d0_2 listener;

    public w_2(p client, d0_2 listener, f asyncListener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void remove() {
        client.listeners.remove(listener);
    }
}
