package o;

/**
 * The key a FileCache entry is stored under.
 */
public class CacheKey {
}
