/*
 * Gson type token for HashMap<String, Object>; syncUser parses purchase JSON with it.
 */
package billing;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class PurchaseMapToken extends TypeToken<HashMap<String, Object>> {
}
