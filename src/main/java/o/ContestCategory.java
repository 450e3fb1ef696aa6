/*
 * Wraps one Object, which may be null, and exposes it through getText. equals and hashCode depend
 * only on that value, through Objects.equals and the value's hashCode.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ContestCategory {
    private final Object value;

    public ContestCategory(Object value) {
        this.value = value;
    }

    public final Object getText() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContestCategory && java.util.Objects.equals(this.value, ((ContestCategory) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which keeps hashCode consistent with equals for two
        // null-valued instances.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestCategory(value=" + this.value + ")";
    }
}
