package h4;

import app.provider.i_2;

public final class ImageCache {
    public static final ImageCache INSTANCE = new ImageCache();
    /**
     * Built with capacity 20. put ignores null keys silently.
     */
    public final o.e_2<String, i_2> cache = new o.e_2<>(20);

    public final void put(String key, i_2 image) {
        if (key == null) {
            return;
        }
        this.cache.d(key, image);
    }
}
