/*
 * Carries one untyped value as an event property and compares by that value alone, so equal values
 * give equal wrappers and equal hashes.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestSize {
    private final Object value;

    public ContestSize(Object value) {
        this.value = value;
    }

    public final Object getText() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets two null values compare equal, and the type check keeps other
        // property classes from matching.
        return this == obj || (obj instanceof ContestSize && java.util.Objects.equals(this.value, ((ContestSize) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestSize(value=" + this.value + ")";
    }
}
