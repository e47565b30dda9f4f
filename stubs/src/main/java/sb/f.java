/* Stand-in for Remote Config's ConfigContainer: its A/B-testing experiments (d). */
package sb;

import org.json.JSONArray;

public final class f {
    public final JSONArray d;

    public f(JSONArray experiments) {
        this.d = experiments;
    }
}
