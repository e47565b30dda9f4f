package o;

import androidx.collection.ArrayMap;

/**
 * AndroidX's ArrayMap under the short name the shrunk code uses.
 */
public class a_2<K, V> extends ArrayMap<K, V> {
}
