/*
 * Wraps one value of any type, with equality, hashing and text all taken from that value.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AdminInfo {
    private final Object value;

    public AdminInfo(Object value) {
        this.value = value;
    }

    /**
     * Returns the stored value untyped; no conversion to a boolean happens.
     */
    public final Object isAdmin() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AdminInfo && java.util.Objects.equals(this.value, ((AdminInfo) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AdminInfo(value=" + this.value + ")";
    }
}
