/*
 * Wraps any value, including null. Equality uses Objects.equals, so two null-valued instances are
 * equal, and hashCode returns 0 for null so that equal wrappers hash alike.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CarouselResult {
    private final Object value;

    public CarouselResult(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CarouselResult && java.util.Objects.equals(this.value, ((CarouselResult) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CarouselResult(value=" + this.value + ")";
    }
}
