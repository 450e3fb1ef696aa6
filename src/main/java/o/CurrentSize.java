/*
 * Carries one untyped value as an event property and compares by that value alone; getCount
 * returns it as given, with no conversion to a number.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CurrentSize {
    private final Object value;

    public CurrentSize(Object value) {
        this.value = value;
    }

    public final Object getCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another CurrentSize can be equal; a null value equals only another null value.
        return this == obj || (obj instanceof CurrentSize && java.util.Objects.equals(this.value, ((CurrentSize) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentSize(value=" + this.value + ")";
    }
}
