/*
 * Wraps one value of any type, null included, as a typed event property; equality, hash and text
 * all follow that value.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class IsExperimentActive {
    private final Object value;

    public IsExperimentActive(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IsExperimentActive && java.util.Objects.equals(this.value, ((IsExperimentActive) obj).value));
    }

    /**
     * Null hashes to 0, which matches equals treating two null-wrapping instances as equal.
     */
    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsExperimentActive(value=" + this.value + ")";
    }
}
