/*
 * Keeps one value of any type, possibly null, set once in the constructor; equality, hash and text
 * all come from that value alone.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestPage {
    private final Object value;

    public ContestPage(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContestPage && java.util.Objects.equals(this.value, ((ContestPage) obj).value));
    }

    @Override
    public int hashCode() {
        // Hashing the value itself keeps equal wrappers in the same hash bucket; a null value
        // hashes to 0, in line with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestPage(value=" + this.value + ")";
    }
}
