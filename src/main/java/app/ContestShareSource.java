/*
 * Carries one value of any type, possibly null, set once at construction; two instances are equal
 * when their values are equal, and hash the same.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestShareSource {
    private final Object value;

    public ContestShareSource(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContestShareSource && java.util.Objects.equals(this.value, ((ContestShareSource) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // Prints the wrapped value's own toString inside the class name, or the word null when
        // nothing is held.
        return "ContestShareSource(value=" + this.value + ")";
    }
}
