/*
 * Gson type token for a HashMap with String keys and Object values.
 */
package billing;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapToken extends TypeToken<HashMap<String, Object>> {
}
