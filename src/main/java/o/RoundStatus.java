package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class RoundStatus {
    private final Object value;

    public RoundStatus(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RoundStatus && java.util.Objects.equals(this.value, ((RoundStatus) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RoundStatus(value=" + this.value + ")";
    }
}
