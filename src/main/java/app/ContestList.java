/*
 * Wraps a single value, possibly null, that never changes after construction; two instances are
 * equal exactly when their values are equal by Objects.equals.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestList {
    private final Object value;

    public ContestList(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another ContestList can match, because the class is final; a different wrapper
        // class holding the same value is never equal.
        return this == obj || (obj instanceof ContestList && java.util.Objects.equals(this.value, ((ContestList) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestList(value=" + this.value + ")";
    }
}
