/*
 * Wraps one value and takes its equality, hash and text from that value; the class is final, so
 * the instanceof check only matches this exact type.
 */
package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class SocManufacturer {
    private final Object value;

    public SocManufacturer(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers of null are equal, consistent with hashCode returning 0 for null.
        return this == obj || (obj instanceof SocManufacturer && java.util.Objects.equals(this.value, ((SocManufacturer) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SocManufacturer(value=" + this.value + ")";
    }
}
