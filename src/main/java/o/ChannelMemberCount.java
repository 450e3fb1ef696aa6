/*
 * Wraps an int count as a value type whose equality compares the wrapped number and whose toString
 * shows it in a labelled form.
 */
package o;

public final class ChannelMemberCount {
    private final int value;

    public ChannelMemberCount(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChannelMemberCount) && this.value == ((ChannelMemberCount) obj).value;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the number itself, so a count of 42 hashes to 42 and equal counts always
        // hash alike.
        return this.value;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Channel_member_count_Int(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /** The value, under the name the events read it by. */
    public final int value() {
        return getValue();
    }
}
