/*
 * A final holder of one value, which may be null; its equality, hash and string all come from that
 * value. getValue and getCount return the same object, and equal values, such as two Integer 3s,
 * make equal instances.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class MemberCount {
    private final Object value;

    public MemberCount(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object getCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MemberCount && java.util.Objects.equals(this.value, ((MemberCount) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MemberCount(value=" + this.value + ")";
    }
}
