/*
 * Wraps one value, null included. getUrl, getValue, value and getChannelUrl all return that same
 * field and differ only in name. Equality uses Objects.equals, and hashCode gives 0 for null, so
 * equal wrappers keep equal hashes.
 */
package o;

/**
 * An analytics event property: one value, compared by value.
 */
public final class ChannelInfo {
    private final Object value;

    public ChannelInfo(Object value) {
        this.value = value;
    }

    public final Object getUrl() {
        return this.value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final Object value() {
        return this.value;
    }

    public final Object getChannelUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ChannelInfo && java.util.Objects.equals(this.value, ((ChannelInfo) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelInfo(value=" + this.value + ")";
    }
}
