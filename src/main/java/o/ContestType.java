/*
 * Wraps one value of any type as an event property, with identity decided by that value through
 * equals and hashCode and shown by toString.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestType {
    private final Object value;

    public ContestType(Object value) {
        this.value = value;
    }

    public final Object getType() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContestType && java.util.Objects.equals(this.value, ((ContestType) obj).value));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, in line with equals, where two null values are equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestType(value=" + this.value + ")";
    }
}
