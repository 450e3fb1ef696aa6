/*
 * Wraps one value with equality by content, consistent with hashCode.
 */
package common;

/**
 * An analytics event property: one value, compared by value.
 */
public final class Bootloader {
    private final Object value;

    public Bootloader(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Bootloader && java.util.Objects.equals(this.value, ((Bootloader) obj).value));
    }

    @Override
    public int hashCode() {
        // Equal values give the same hash, and a null value gives 0, which keeps hashing
        // consistent with equals.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // For example, a value of 5 prints as Bootloader(value=5).
        return "Bootloader(value=" + this.value + ")";
    }
}
