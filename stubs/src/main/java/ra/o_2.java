package ra;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firestore's write-result continuation (shrunk name ra.o_2): a passes the result on, or throws the failure. */
public final class o_2 {
    public static final Continuation<Void, Void> a = Task::getResult;

    private o_2() {
    }
}
