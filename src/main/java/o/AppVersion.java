/*
 * Wraps one value and passes equality, hashing and toString on to it. equals requires the other
 * object to be an AppVersion too, so an AppInitTime holding the same value is not equal.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class AppVersion {
    private final Object value;

    public AppVersion(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AppVersion && java.util.Objects.equals(this.value, ((AppVersion) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppVersion(value=" + this.value + ")";
    }
}
