/*
 * Keeps one value, possibly null, fixed at construction; two instances are equal exactly when
 * their values are equal.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class OtherUserType {
    private final Object value;

    public OtherUserType(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check short-circuits; otherwise only another OtherUserType holding an equal
        // value matches.
        return this == obj || (obj instanceof OtherUserType && java.util.Objects.equals(this.value, ((OtherUserType) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtherUserType(value=" + this.value + ")";
    }
}
