/*
 * Wraps one immutable value and defines equality on it alone, so two instances holding equal
 * values are interchangeable as map keys or set members.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class VisitUtmCampaign {
    private final Object value;

    public VisitUtmCampaign(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test on this final class means a VisitUtmSource holding the same value is
        // never equal; Objects.equals lets two null values match.
        return this == obj || (obj instanceof VisitUtmCampaign && java.util.Objects.equals(this.value, ((VisitUtmCampaign) obj).value));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "VisitUtmCampaign(value=" + this.value + ")";
    }
}
