/*
 * Stand-in for Firestore's RemoteStore: its online state tracker (e), whether it may use the
 * network (f), and the stream restart (e()), which has no streams to restart here.
 */
package qa;

import com.google.firebase.firestore.core.OnlineState;

public final class v_2 {
    public final OnlineStateTracker e = new OnlineStateTracker();
    public boolean f;

    public void e() {
    }

    public static final class OnlineStateTracker {
        public OnlineState a = OnlineState.OFFLINE;
    }
}
