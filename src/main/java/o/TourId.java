/*
 * Holds one value with value equality and hashing, in the same shape as the other property
 * classes; getText and getValue return the same object.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class TourId {
    private final Object value;

    public TourId(Object value) {
        this.value = value;
    }

    public final Object getText() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another TourId whose value is Objects.equals to this one, so two null
        // values match.
        return this == obj || (obj instanceof TourId && java.util.Objects.equals(this.value, ((TourId) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TourId(value=" + this.value + ")";
    }
}
