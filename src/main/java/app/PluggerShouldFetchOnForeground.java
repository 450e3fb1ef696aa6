/*
 * Holds one value, possibly null, set once at construction and read through value(). Equality,
 * hash and printed form all come from it, so equal values give interchangeable instances.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class PluggerShouldFetchOnForeground {
    private final Object value;

    public PluggerShouldFetchOnForeground(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PluggerShouldFetchOnForeground && java.util.Objects.equals(this.value, ((PluggerShouldFetchOnForeground) obj).value));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, agreeing with equals, which treats two null values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PluggerShouldFetchOnForeground(value=" + this.value + ")";
    }
}
