/*
 * Wraps one value, which getId returns, and derives equality, hashing and toString from that value
 * alone.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class EntryFee {
    private final Object value;

    public EntryFee(Object value) {
        this.value = value;
    }

    public final Object getId() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals makes two wrappers of null compare equal, consistent with the hash of 0
        // that hashCode gives null.
        return this == obj || (obj instanceof EntryFee && java.util.Objects.equals(this.value, ((EntryFee) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "EntryFee(value=" + this.value + ")";
    }
}
