/*
 * Holds one unchangeable value of any type, null included. equals and hashCode compare only that
 * value, so instances with equal values can stand for each other in maps and sets.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ReactionSource {
    private final Object value;

    public ReactionSource(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReactionSource && java.util.Objects.equals(this.value, ((ReactionSource) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReactionSource(value=" + this.value + ")";
    }
}
