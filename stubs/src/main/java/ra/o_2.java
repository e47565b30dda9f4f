package ra;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Stand-in for Firestore's Util (shrunk name ra.o_2): a passes a write's result on, or throws its
 * failure; f(status) is the Firestore exception for a gRPC status.
 */
public final class o_2 {
    public static final Continuation<Object, Object> a = Task::getResult;

    private o_2() {
    }

    public static Exception f(yc.z0_2 status) {
        return new FirebaseFirestoreException(status.b, FirebaseFirestoreException.Code.UNKNOWN, null);
    }
}
