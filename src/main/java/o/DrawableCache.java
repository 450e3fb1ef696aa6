/*
 * Holds one static ConcurrentHashMap from integer keys to CachedDrawable. getCache hands out the
 * live map, so every caller reads and writes the same entries directly.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class DrawableCache {
    public static final DrawableCache INSTANCE = new DrawableCache();
    private static final ConcurrentHashMap<Integer, CachedDrawable> drawables = new ConcurrentHashMap<>();

    private DrawableCache() {
    }

    public static ConcurrentHashMap<Integer, CachedDrawable> getCache() {
        return drawables;
    }
}
