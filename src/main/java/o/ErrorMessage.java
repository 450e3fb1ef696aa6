/*
 * Wraps one value, which three accessors all return, and bases equality, hashing and toString on
 * that value.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ErrorMessage {
    private final Object value;

    public ErrorMessage(Object value) {
        this.value = value;
    }

    public final Object getText() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals makes two wrappers of null equal, and because the class is final,
        // instanceof matches only this exact type.
        return this == obj || (obj instanceof ErrorMessage && java.util.Objects.equals(this.value, ((ErrorMessage) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessage(value=" + this.value + ")";
    }
}
