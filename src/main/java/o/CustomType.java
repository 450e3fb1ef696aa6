/*
 * Wraps one untyped value as an event property. getText, getValue and getName all return that same
 * value, and equals, hashCode and toString follow it, so callers may use whichever getter suits
 * them.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CustomType {
    private final Object value;

    public CustomType(Object value) {
        this.value = value;
    }

    public final Object getText() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two CustomType instances are equal when their values are equal, including two nulls.
        return this == obj || (obj instanceof CustomType && java.util.Objects.equals(this.value, ((CustomType) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomType(value=" + this.value + ")";
    }
}
