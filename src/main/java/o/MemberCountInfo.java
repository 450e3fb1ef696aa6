/*
 * Holds one value, null allowed, read back with getMemberCount. equals uses Objects.equals and
 * hashCode gives 0 for null, so two instances with equal values, or both null, are equal and hash
 * alike.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class MemberCountInfo {
    private final Object value;

    public MemberCountInfo(Object value) {
        this.value = value;
    }

    public final Object getMemberCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MemberCountInfo && java.util.Objects.equals(this.value, ((MemberCountInfo) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MemberCountInfo(value=" + this.value + ")";
    }
}
