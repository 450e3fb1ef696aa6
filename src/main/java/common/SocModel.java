/*
 * Wraps one value so that equality, hash and text all come from it, and equal values give
 * interchangeable instances.
 */
package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class SocModel {
    private final Object value;

    public SocModel(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals handles null on either side, and hashCode gives 0 for null to match.
        return this == obj || (obj instanceof SocModel && java.util.Objects.equals(this.value, ((SocModel) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SocModel(value=" + this.value + ")";
    }
}
