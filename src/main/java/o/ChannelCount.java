/*
 * Immutable int wrapper whose equality depends only on its count, so two instances holding the
 * same number are equal and interchangeable as keys.
 */
package o;

public final class ChannelCount {
    private final int count;

    public ChannelCount(int i) {
        this.count = i;
    }

    public final int count() {
        return this.count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelCount)) {
            return false;
        }
        ChannelCount channelCount = (ChannelCount) obj;
        return this.count == channelCount.count;
    }

    /**
     * The hash is the count itself, which stays consistent with equals because both read only that
     * field.
     */
    public int hashCode() {
        return this.count;
    }

    public String toString() {
        return "_No_Of_Channels_Int__(value=" + this.count + ')';
    }

    /** The value, under the name the events read it by. */
    public final int getValue() {
        return count();
    }
}
