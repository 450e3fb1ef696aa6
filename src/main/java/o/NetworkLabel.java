/*
 * Wraps one non-null string as a value object: equality and hash code follow the string, toString
 * shows it, and getCount returns the same value as getValue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLabel {
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public NetworkLabel(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    /**
     * The same reference, or another NetworkLabel with an equal string, is equal; anything else,
     * null included, is not.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkLabel) {
                if (!Intrinsics.areEqual(this.value, ((NetworkLabel) obj).value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches equals, so two labels with equal strings land in the same hash bucket.
     */
    public int hashCode() {
        String current = this.value;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "_Network_label_String(value=" + this.value + ")";
    }

    /** The value, under the name the events read it by. */
    public final String getCount() {
        return getValue();
    }
}
