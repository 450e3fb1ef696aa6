/*
 * Wraps a single value, null allowed, that is fixed at construction.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AdminStatus {
    private final Object value;

    public AdminStatus(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the wrapped values with Objects.equals, so two instances that both hold null
        // are equal.
        return this == obj || (obj instanceof AdminStatus && java.util.Objects.equals(this.value, ((AdminStatus) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashCode consistent with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AdminStatus(value=" + this.value + ")";
    }
}
