/*
 * Holds one value of any type, null allowed, fixed at construction and read back through value().
 * equals, hashCode and toString use only that value.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class PluggerFFrequestInterval {
    private final Object value;

    public PluggerFFrequestInterval(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their values are equal by Objects.equals, and two nulls
        // count as equal.
        return this == obj || (obj instanceof PluggerFFrequestInterval && java.util.Objects.equals(this.value, ((PluggerFFrequestInterval) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PluggerFFrequestInterval(value=" + this.value + ")";
    }
}
