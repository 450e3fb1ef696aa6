/*
 * Wraps one value of any type, null included, as a typed event property; equality, hash and text
 * all follow that value.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class OtherUser {
    private final Object value;

    public OtherUser(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OtherUser && java.util.Objects.equals(this.value, ((OtherUser) obj).value));
    }

    /**
     * Null hashes to 0, which matches equals treating two null-wrapping instances as equal.
     */
    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtherUser(value=" + this.value + ")";
    }
}
