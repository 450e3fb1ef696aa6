/*
 * Wraps one value with equality and hash based on that value; the getter is named getType but
 * returns the same wrapped value.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class DmType {
    private final Object value;

    public DmType(Object value) {
        this.value = value;
    }

    public final Object getType() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DmType && java.util.Objects.equals(this.value, ((DmType) obj).value));
    }

    @Override
    public int hashCode() {
        // 0 for a null value, so two wrappers of null share a hash, as equals requires.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DmType(value=" + this.value + ")";
    }
}
