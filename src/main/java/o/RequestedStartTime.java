/*
 * Immutable wrapper of one value whose equality and hash follow that value, so two instances
 * holding equal values are interchangeable as map keys or set members.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class RequestedStartTime {
    private final Object value;

    public RequestedStartTime(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RequestedStartTime && java.util.Objects.equals(this.value, ((RequestedStartTime) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which fits Objects.equals treating two nulls as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestedStartTime(value=" + this.value + ")";
    }
}
