package o;

/**
 * A drawable kept in DrawableCache under its resource id.
 */
public final class CachedDrawable {
}
