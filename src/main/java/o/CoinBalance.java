/*
 * Wraps one Object, which may be null. equals and hashCode both come from that value alone, so two
 * instances holding equal values match as map or set keys.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CoinBalance {
    private final Object value;

    public CoinBalance(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CoinBalance && java.util.Objects.equals(this.value, ((CoinBalance) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two nulls as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CoinBalance(value=" + this.value + ")";
    }
}
