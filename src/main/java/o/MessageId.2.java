package o;

/**
 * Long wrapper with value equality; Long.hashCode folds the high 32 bits into the low 32 bits.
 */
public final class MessageId {
    private final long value;

    public final long getValue() {
        return this.value;
    }

    public MessageId(long j) {
        this.value = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageId)) {
            return false;
        }
        if (!(this.value == ((MessageId) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "__Message_Id_Long_(value=" + this.value + ')';
    }
}
