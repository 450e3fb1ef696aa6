/*
 * Wraps a single analytics property value with value equality, so two wrappers of equal values
 * behave as one in maps and comparisons. Null is allowed and hashes to 0.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class MessageRef {
    private final Object value;

    public MessageRef(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality defers to the wrapped values' own equals: MessageRef("a") equals
        // MessageRef("a"), but wrappers of Integer 1 and Long 1 differ.
        return this == obj || (obj instanceof MessageRef && java.util.Objects.equals(this.value, ((MessageRef) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageRef(value=" + this.value + ")";
    }
}
