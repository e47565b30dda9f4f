package billing;

import java.util.HashMap;

import types.TypeReference;

/**
 * Subclass captures HashMap<String, Object> as the target type for JSON parsing.
 */
public final class PurchaseMapToken extends TypeReference<HashMap<String, Object>> {
}
