/*
 * Holds an immutable value set at construction; equals, hashCode and toString all derive from that
 * value alone.
 */
package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class IsEmulator {
    private final Object value;

    public IsEmulator(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is final, so instanceof matches only IsEmulator; a different wrapper holding
        // the same value never equals it.
        return this == obj || (obj instanceof IsEmulator && java.util.Objects.equals(this.value, ((IsEmulator) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsEmulator(value=" + this.value + ")";
    }
}
