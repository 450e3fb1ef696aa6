/*
 * Constant preference key strings; renaming one leaves values stored under the old key
 * unreachable.
 */
package o;

/** Keys of the app's cached values in the device preferences (o.FeatureFlags). */
public final class PrefKeys {
    public static final String VERSION_FLAG = "version_flag";
    public static final String STRING_VALUE = "string_value";
    public static final String CACHED_STRING = "cached_string";
    public static final String CACHE_FLAG = "cache_flag";

    private PrefKeys() {
    }
}
