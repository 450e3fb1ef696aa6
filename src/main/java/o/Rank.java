/*
 * Wraps one value of any type, possibly null. equals and hashCode both follow the value, so new
 * Rank(5) equals new Rank(5) with equal hashes. Two null-valued instances are equal, with hash 0.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class Rank {
    private final Object value;

    public Rank(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Rank && java.util.Objects.equals(this.value, ((Rank) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Rank(value=" + this.value + ")";
    }
}
