/*
 * Wraps one value of any type, null allowed, fixed once built. Equality uses Objects.equals, and
 * the hash uses the value's own hashCode, with 0 for null.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class SectionId {
    private final Object value;

    public SectionId(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SectionId && java.util.Objects.equals(this.value, ((SectionId) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // Prints "SectionId(value=null)" when the value is null.
        return "SectionId(value=" + this.value + ")";
    }
}
