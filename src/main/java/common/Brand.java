/*
 * Wraps one value with equality by content, consistent with hashCode.
 */
package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class Brand {
    private final Object value;

    public Brand(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals copes with null, so Brand(null) equals Brand(null); another class holding
        // the same value is never equal.
        return this == obj || (obj instanceof Brand && java.util.Objects.equals(this.value, ((Brand) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // A null value prints as Brand(value=null).
        return "Brand(value=" + this.value + ")";
    }
}
