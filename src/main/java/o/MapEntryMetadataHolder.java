/*
 * Has no instances because its constructor is private; the nested generic class only names two
 * type parameters.
 */
package o;

/**
 * Holder of the map-entry description Reader2 reads map fields with (protobuf's
 * MapEntryLite.Metadata, package-private in protobuf-javalite).
 */
public final class MapEntryMetadataHolder {
    private MapEntryMetadataHolder() {
    }

    /** The key and value types of one map field. */
    public static final class values<K, V> {
    }
}
