/*
 * Wraps one value, possibly null, with equals and hashCode following it. It never equals a Rank
 * holding the same value, because equals demands a RankProgress.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class RankProgress {
    private final Object value;

    public RankProgress(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RankProgress && java.util.Objects.equals(this.value, ((RankProgress) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RankProgress(value=" + this.value + ")";
    }
}
