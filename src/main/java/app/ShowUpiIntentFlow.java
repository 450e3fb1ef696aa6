/*
 * Holds one value, null allowed, fixed at construction and read through value(); equals, hashCode
 * and toString derive only from it.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ShowUpiIntentFlow {
    private final Object value;

    public ShowUpiIntentFlow(Object value) {
        this.value = value;
    }

    public final Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances match when Objects.equals finds their values equal, including when both
        // are null.
        return this == obj || (obj instanceof ShowUpiIntentFlow && java.util.Objects.equals(this.value, ((ShowUpiIntentFlow) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ShowUpiIntentFlow(value=" + this.value + ")";
    }
}
