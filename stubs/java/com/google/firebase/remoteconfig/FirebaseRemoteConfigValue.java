package com.google.firebase.remoteconfig;

/** Stand-in for a Firebase Remote Config value (not served): its text and where it came from. */
public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** "true"/"1"/"yes"/"on" are true; anything else is false. */
    public boolean asBoolean() {
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    /**
     * Text that is not a number gives 0 here, as in asLong below; Firebase's value throws
     * IllegalArgumentException.
     */
    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public int getSource() {
        return source;
    }
}
