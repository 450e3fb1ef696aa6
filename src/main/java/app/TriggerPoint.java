/*
 * Wraps one value, possibly null, compared and hashed by that value. Unlike its sibling classes,
 * the accessor here is named value() rather than getValue().
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class TriggerPoint {
    private final Object value;

    public TriggerPoint(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals matches two nulls, so new TriggerPoint(null).equals(new
        // TriggerPoint(null)) is true.
        return this == obj || (obj instanceof TriggerPoint && java.util.Objects.equals(this.value, ((TriggerPoint) obj).value));
    }

    @Override
    public int hashCode() {
        // Null gives 0, in line with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TriggerPoint(value=" + this.value + ")";
    }
}
