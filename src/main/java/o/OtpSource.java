/*
 * Holds one value immutably, possibly null; equals uses Objects.equals on it and hashCode uses its
 * own hash.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class OtpSource {
    private final Object value;

    public OtpSource(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OtpSource && java.util.Objects.equals(this.value, ((OtpSource) obj).value));
    }

    @Override
    public int hashCode() {
        // Returning 0 for null keeps hashCode consistent with equals, which treats two nulls as
        // equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtpSource(value=" + this.value + ")";
    }
}
