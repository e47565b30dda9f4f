package callables;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/** Stand-in for Remote Config's set-settings task: the settings become the config's. */
public final class FetchTask implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    /** Kind 1 is setting the settings, the only kind used. */
    public FetchTask(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Remote Config keeps settings in its metadata preferences; here they live only in memory.
        remoteConfig.settings = settings;
        return null;
    }
}
