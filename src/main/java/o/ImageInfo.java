/*
 * Read-only view of a candidate image (its area, uri and cache key) with no setters.
 */
package o;

import android.net.Uri;

/**
 * One candidate image of a multi-source image, as ImageSelector weighs it: its area in pixels, its
 * uri, and the key it is cached under.
 */
public interface ImageInfo {
    double getArea();

    Uri getUri();

    String getCacheKey();
}
