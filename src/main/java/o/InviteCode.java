/*
 * Wraps one value of any type, null allowed, which getId returns; equality, hashing and toString
 * all follow it.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class InviteCode {
    private final Object value;

    public InviteCode(Object value) {
        this.value = value;
    }

    public final Object getId() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another InviteCode whose value matches by Objects.equals, so two nulls are
        // equal.
        return this == obj || (obj instanceof InviteCode && java.util.Objects.equals(this.value, ((InviteCode) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "InviteCode(value=" + this.value + ")";
    }
}
