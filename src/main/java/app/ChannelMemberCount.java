/*
 * Holds one reference of any type, never reassigned, and delegates equality, hash and text to it.
 */
package app;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ChannelMemberCount {
    private final Object value;

    public ChannelMemberCount(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ChannelMemberCount && java.util.Objects.equals(this.value, ((ChannelMemberCount) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // A value of 12 prints as ChannelMemberCount(value=12).
        return "ChannelMemberCount(value=" + this.value + ")";
    }
}
