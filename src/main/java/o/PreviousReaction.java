/*
 * Equality and hash follow the wrapped value, so two instances around equal values work as the
 * same map key.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class PreviousReaction {
    private final Object value;

    public PreviousReaction(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // An instance of another class wrapping the same value is never equal, since instanceof
        // checks this exact type.
        return this == obj || (obj instanceof PreviousReaction && java.util.Objects.equals(this.value, ((PreviousReaction) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PreviousReaction(value=" + this.value + ")";
    }
}
