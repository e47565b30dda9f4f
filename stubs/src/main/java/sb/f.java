package sb;

import org.json.JSONArray;

/**
 * Stand-in for Remote Config's ConfigContainer (shrunk name sb.f) as the app's merged classes read
 * it: its A/B-testing experiments (abtExperiments). The stand-in MyApp uses is
 * com.google.firebase.remoteconfig.internal.ConfigContainer.
 */
public final class f {
    public final JSONArray abtExperiments;

    public f(JSONArray experiments) {
        this.abtExperiments = experiments;
    }
}
