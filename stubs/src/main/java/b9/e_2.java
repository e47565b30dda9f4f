package b9;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for FirebaseApp (shrunk name b9.e_2): the default app, named b, holding the application
 * context (a), taken from the process's application when first asked for.
 */
public final class e_2 {
    private static e_2 instance;

    public final Context a;
    public final String b = "[DEFAULT]";

    private e_2(Context context) {
        this.a = context;
    }

    public static synchronized e_2 d() {
        if (instance == null) {
            instance = new e_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** Checks the app is not deleted; apps are never deleted here. */
    public void a() {
    }
}
