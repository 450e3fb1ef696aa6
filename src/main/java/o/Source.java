/*
 * Wraps one value, read through value(); equals and hashCode defer to it, so two null wraps are
 * equal with hash 0, and wrapping 42 prints Source(value=42).
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class Source {
    private final Object value;

    public Source(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Source && java.util.Objects.equals(this.value, ((Source) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Source(value=" + this.value + ")";
    }
}
