/*
 * Wraps one value of any type, null allowed, returned by getValue; equality, hashing and toString
 * all follow it.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class JsonPayload {
    private final Object value;

    public JsonPayload(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another JsonPayload whose value matches by Objects.equals, so two nulls
        // are equal.
        return this == obj || (obj instanceof JsonPayload && java.util.Objects.equals(this.value, ((JsonPayload) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "JsonPayload(value=" + this.value + ")";
    }
}
