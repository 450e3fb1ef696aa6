/*
 * Value wrapper with no setter: equals, hashCode and toString all derive from the one stored
 * value.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ClickSource {
    private final Object value;

    public ClickSource(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickSource && java.util.Objects.equals(this.value, ((ClickSource) obj).value));
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, which matches equals, since Objects.equals treats two null
        // values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ClickSource(value=" + this.value + ")";
    }
}
