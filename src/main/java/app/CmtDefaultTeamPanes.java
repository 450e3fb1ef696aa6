/*
 * Stores one value that is read through value() instead of a getter, so Kotlin code calls value()
 * rather than using property syntax.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class CmtDefaultTeamPanes {
    private final Object value;

    public CmtDefaultTeamPanes(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals handles nulls, so two instances that both hold null are equal.
        return this == obj || (obj instanceof CmtDefaultTeamPanes && java.util.Objects.equals(this.value, ((CmtDefaultTeamPanes) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CmtDefaultTeamPanes(value=" + this.value + ")";
    }
}
