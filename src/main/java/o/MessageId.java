package o;

/**
 * Immutable wrapper around a long value. Two instances are equal exactly when their longs are
 * equal.
 */
public final class MessageId {
    private final long value;

    public MessageId(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageId)) {
            return false;
        }
        MessageId other = (MessageId) obj;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // The hash comes from the long alone, so equal ids always hash the same.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Message_Id_Long_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /** The value, under the name the events read it by. */
    public final long getType() {
        return getValue();
    }

    /** The value, under the name the events read it by. */
    public final long value() {
        return getValue();
    }
}
