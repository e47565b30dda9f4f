package billing;

import java.util.HashMap;

import types.TypeReference;

/**
 * Same target type as PurchaseMapToken: HashMap<String, Object>.
 */
public final class MapToken extends TypeReference<HashMap<String, Object>> {
}
