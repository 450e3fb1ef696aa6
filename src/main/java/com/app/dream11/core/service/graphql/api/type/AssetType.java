package com.app.dream11.core.service.graphql.api.type;

/**
 * Maps each GraphQL wire value to a constant; UNKNOWN__ stands in for any value this client has no
 * constant for.
 */
public enum AssetType {
    IMAGE("image"),
    GIF("gif"),
    VIDEO("video"),
    UNKNOWN__("UNKNOWN__");
    public static final Companion Companion;
    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.
    public static AssetType safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN__ when no constant has this raw value
        public final AssetType safeValueOf(String rawValue) {
            AssetType assetType = null;
            AssetType[] values = AssetType.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                // Matching is exact and case-sensitive, so "Image" or "IMAGE" falls through to
                // UNKNOWN__; a null argument also ends as UNKNOWN__.
                if (values[i].getRawValue().equals(rawValue)) {
                    assetType = values[i];
                    break;
                }
            }
            if (assetType == null) {
                return AssetType.UNKNOWN__;
            }
            return assetType;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * Returns the wire string, which for IMAGE, GIF and VIDEO is lowercase and so differs from the
     * constant name.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private AssetType(String rawValue) {
        this.rawValue = rawValue;
    }
}
