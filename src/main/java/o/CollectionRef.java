/*
 * Wraps one Object, which may be null, and exposes it through getCount. Equality and hashing
 * depend only on that value, through Objects.equals and the value's own hashCode.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CollectionRef {
    private final Object value;

    public CollectionRef(Object value) {
        this.value = value;
    }

    public final Object getCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CollectionRef && java.util.Objects.equals(this.value, ((CollectionRef) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, so two null-valued instances are equal and also hash alike.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CollectionRef(value=" + this.value + ")";
    }
}
