/*
 * Wraps one value of any type, with equality, hashing and text all taken from that value.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AdminFlag {
    private final Object value;

    public AdminFlag(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdminFlag && java.util.Objects.equals(this.value, ((AdminFlag) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching the equality of two null-valued instances.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AdminFlag(value=" + this.value + ")";
    }
}
