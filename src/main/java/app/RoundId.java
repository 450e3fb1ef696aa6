/*
 * Keeps one value, possibly null, that cannot change after construction; instances compare and
 * hash by that value alone.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class RoundId {
    private final Object value;

    public RoundId(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RoundId && java.util.Objects.equals(this.value, ((RoundId) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RoundId(value=" + this.value + ")";
    }
}
