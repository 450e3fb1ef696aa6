/*
 * Wraps one int as a value object. Equality and the hash code both come from that int alone, so
 * two instances with the same value are interchangeable as map keys. getId returns the same value
 * as getValue.
 */
package o;

public final class SectionSequenceNumber {
    private final int value;

    public SectionSequenceNumber(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SectionSequenceNumber) && this.value == ((SectionSequenceNumber) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "_Section_Sequence_Number_Int__(value=" + this.value + ')';
    }

    /** The value, under the name the events read it by. */
    public final int getId() {
        return getValue();
    }
}
