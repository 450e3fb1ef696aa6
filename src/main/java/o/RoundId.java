/*
 * Wraps one int round id with value equality and a hash equal to the int, so new RoundId(7) equals
 * any other RoundId(7) and hashes to 7. No range is enforced, so negatives and 0 are accepted.
 */
package o;

public final class RoundId {
    private final int value;

    public final int getValue() {
        return this.value;
    }

    public RoundId(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundId)) {
            return false;
        }
        if (this.value != ((RoundId) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "_Round_Id_Int_(value=" + this.value + ')';
    }

    /** The value, under the name the events read it by. */
    public final int getId() {
        return getValue();
    }
}
