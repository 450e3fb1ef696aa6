package com.app.dream11.core.service.graphql.api.type;

/**
 * Contest categories as sent by the server; unrecognised values resolve to UNKNOWN__ instead of
 * failing deserialisation.
 */
public enum ContestCategory {
    PAID("PAID"),
    FREE("FREE"),
    UNKNOWN__("UNKNOWN__");
    public static final Companion Companion;
    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.
    public static ContestCategory safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN__ when no constant has this raw value
        public final ContestCategory safeValueOf(String rawValue) {
            ContestCategory contestCategory = null;
            ContestCategory[] values = ContestCategory.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                // Exact, case-sensitive match against each raw value in declaration order; a null
                // argument matches nothing and so returns UNKNOWN__.
                if (values[i].getRawValue().equals(rawValue)) {
                    contestCategory = values[i];
                    break;
                }
            }
            if (contestCategory == null) {
                return ContestCategory.UNKNOWN__;
            }
            return contestCategory;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * The raw value is what the server expects, so keep it unchanged if a constant is renamed.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private ContestCategory(String rawValue) {
        this.rawValue = rawValue;
    }
}
