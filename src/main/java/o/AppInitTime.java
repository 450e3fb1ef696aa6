/*
 * Value wrapper whose equality, hash and string form all follow the wrapped object. Two instances
 * with equal values, or both null, are equal and hash alike, and a null value hashes to 0.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AppInitTime {
    private final Object value;

    public AppInitTime(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AppInitTime && java.util.Objects.equals(this.value, ((AppInitTime) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppInitTime(value=" + this.value + ")";
    }
}
