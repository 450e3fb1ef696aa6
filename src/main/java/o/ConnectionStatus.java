/*
 * Wraps one Object, which may be null. equals uses Objects.equals and hashCode uses the value's
 * own hash, so instances holding equal values are interchangeable as keys.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ConnectionStatus {
    private final Object value;

    public ConnectionStatus(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionStatus && java.util.Objects.equals(this.value, ((ConnectionStatus) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which is consistent with equals treating two null values as
        // equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectionStatus(value=" + this.value + ")";
    }
}
