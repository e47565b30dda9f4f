/* Stand-in for FCM's broadcast processor: c(intent) hands the intent to the app as a broadcast. */
package bb;

import android.content.Context;
import android.content.Intent;

public final class m_2 {
    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public void c(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
