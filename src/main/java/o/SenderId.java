package o;

/**
 * Value wrapper: equality and hash follow the long alone.
 */
public final class SenderId {
    private final long value;
    
    public SenderId(long value) {
        this.value = value;
    }
    
    public final long getValue() {
        return this.value;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderId)) {
            return false;
        }
        return this.value == ((SenderId) other).value;
    }
    
    @Override
    public int hashCode() {
        // Long.hashCode folds both halves, so value 1L << 32 hashes to 1, same as value 1.
        return Long.hashCode(this.value);
    }
    
    @Override
    public String toString() {
        return "_Sender_Id_Long_(value=" + this.value + ')';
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
