package bb;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FCM's broadcast processor (shrunk name bb.m_2): b its lock, a(context, intent)
 * hands an intent to the messaging service, here answering 500 (not handled); c(intent) hands it
 * to the app as a broadcast.
 */
public final class m_2 {
    public static final Object b = new Object();

    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(500);
    }

    public void c(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
