/*
 * A process-wide LRU of parsed compositions keyed by string. Once 20 entries are held, adding
 * another evicts the least recently used one.
 */
package lottie;

import com.airbnb.lottie.LottieComposition;

public final class LottieCompositionCache {
    public static final LottieCompositionCache INSTANCE = new LottieCompositionCache();
    /**
     * Built with capacity 20. put ignores null keys silently.
     */
    public final androidx.collection.LruCache<String, LottieComposition> cache = new androidx.collection.LruCache<>(20);

    public final void put(String key, LottieComposition composition) {
        if (key == null) {
            return;
        }
        this.cache.put(key, composition);
    }
}
