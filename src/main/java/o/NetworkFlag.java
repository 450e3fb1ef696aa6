/*
 * Holds one value set at construction, possibly null; equality and hashing use only that value,
 * through Objects.equals and the value's own hashCode.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class NetworkFlag {
    private final Object value;

    public NetworkFlag(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is final, so the instanceof test matches only another NetworkFlag holding an
        // equal value.
        return this == obj || (obj instanceof NetworkFlag && java.util.Objects.equals(this.value, ((NetworkFlag) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkFlag(value=" + this.value + ")";
    }
}
