/*
 * Holds one value of any type, possibly null, and compares and hashes by it.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class Url {
    private final Object value;

    public Url(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two Url objects with equal values, or with two null values, are equal.
        return this == obj || (obj instanceof Url && java.util.Objects.equals(this.value, ((Url) obj).value));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Url(value=" + this.value + ")";
    }
}
