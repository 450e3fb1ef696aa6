/*
 * Immutable int wrapper with value equality: equals and hashCode read only count, so equal numbers
 * give equal instances with the same hash.
 */
package o;

public final class MessageCount {
    private final int count;

    public MessageCount(int i) {
        this.count = i;
    }

    public final int count() {
        return this.count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCount)) {
            return false;
        }
        MessageCount messageCount = (MessageCount) obj;
        return this.count == messageCount.count;
    }

    public int hashCode() {
        return this.count;
    }

    public String toString() {
        // For example, a count of 3 prints as "_No_Of_Messages_Int__(value=3)".
        return "_No_Of_Messages_Int__(value=" + this.count + ')';
    }
}
