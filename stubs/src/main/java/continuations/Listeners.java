package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Stand-in for Remote Config's continuation after the defaults are stored: done, no value. */
public final class Listeners implements SuccessContinuation<ConfigContainer, Void> {
    public static final Listeners INSTANCE = new Listeners();

    private Listeners() {
    }

    @Override
    public Task<Void> then(ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
