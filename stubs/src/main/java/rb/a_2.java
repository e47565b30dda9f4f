/*
 * Stand-in for FirebaseRemoteConfig as the activation code reads it (nothing in the app creates
 * it): the activated configs (d), A/B testing (b, may be null) and e(array), the experiments as
 * maps.
 */
package rb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final sb.e_2 d;
    public final AbTesting b;

    public a_2(sb.e_2 activatedConfigs, AbTesting abTesting) {
        this.d = activatedConfigs;
        this.b = abTesting;
    }

    public static List<Map<String, String>> e(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new LinkedHashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /** A/B testing: c(experiments) replaces the running experiments. */
    public interface AbTesting {
        void c(List<Map<String, String>> experiments) throws c9.a_2;
    }
}
