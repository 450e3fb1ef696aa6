/*
 * Holds one value set at construction; getUserId returns it, and equality and hashing follow it
 * alone, with null allowed.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class OtherUserInfo {
    private final Object value;

    public OtherUserInfo(Object value) {
        this.value = value;
    }

    public final Object getUserId() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OtherUserInfo && java.util.Objects.equals(this.value, ((OtherUserInfo) obj).value));
    }

    @Override
    public int hashCode() {
        // Null maps to 0, so two null-valued instances, which are equal, share a hash.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtherUserInfo(value=" + this.value + ")";
    }
}
