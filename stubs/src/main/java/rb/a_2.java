package rb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Remote Config's client (shrunk name rb.a_2) as the app's merged classes read it
 * (nothing in the app creates it): its executor (c), the fetched (d) and activated (e) config
 * caches, A/B testing (b, may be null) and e(array), the experiments as maps.
 */
public final class a_2 {
    public Executor c;
    public sb.e_2 d;
    public sb.e_2 e;
    public AbTesting b;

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
