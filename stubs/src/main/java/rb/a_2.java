package rb;

import com.google.firebase.abt.FirebaseABTesting;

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
 * Stand-in for Remote Config's FirebaseRemoteConfig (shrunk name rb.a_2) as the app's merged
 * classes read it (nothing in the app creates it): its executor, the fetched and activated config
 * caches, A/B testing (firebaseAbt, may be null) and toExperimentInfoMaps(array), the experiments as
 * maps. The stand-in MyApp uses is com.google.firebase.remoteconfig.FirebaseRemoteConfig.
 */
public final class a_2 {
    public Executor executor;
    public sb.e_2 fetchedConfigsCache;
    public sb.e_2 activatedConfigsCache;
    public FirebaseABTesting firebaseAbt;

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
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
}
