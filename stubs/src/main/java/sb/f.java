package sb;

import org.json.JSONArray;

/** Stand-in for Remote Config's ConfigContainer (shrunk name sb.f): its A/B-testing experiments (d). */
public final class f {
    public final JSONArray d;

    public f(JSONArray experiments) {
        this.d = experiments;
    }
}
