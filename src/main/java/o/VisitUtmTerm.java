/*
 * One immutable value, compared and hashed by value alone, so two VisitUtmTerm instances with
 * equal values act as one key in collections.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class VisitUtmTerm {
    private final Object value;

    public VisitUtmTerm(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Other VisitUtm classes never match even with the same value; Objects.equals makes two
        // null values equal.
        return this == obj || (obj instanceof VisitUtmTerm && java.util.Objects.equals(this.value, ((VisitUtmTerm) obj).value));
    }

    @Override
    public int hashCode() {
        // Null maps to 0, so hashCode agrees with equals when both values are null.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "VisitUtmTerm(value=" + this.value + ")";
    }
}
