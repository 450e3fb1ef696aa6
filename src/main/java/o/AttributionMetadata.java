/*
 * Wraps one nullable value and compares by it. equals uses Objects.equals and hashCode uses the
 * value's hash, or 0 for null, so two wrappers of equal values match as set members or map keys.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AttributionMetadata {
    private final Object value;

    public AttributionMetadata(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AttributionMetadata && java.util.Objects.equals(this.value, ((AttributionMetadata) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AttributionMetadata(value=" + this.value + ")";
    }
}
