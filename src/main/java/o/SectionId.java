/*
 * Wraps one int section id with value equality. hashCode returns the int, so new SectionId(4)
 * equals another SectionId(4) and both hash to 4. Any int, including 0 and negatives, is accepted.
 */
package o;

public final class SectionId {
    private final int value;

    public final int getValue() {
        return this.value;
    }

    public SectionId(int i) {
        this.value = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionId)) {
            return false;
        }
        if (this.value != ((SectionId) obj).value) {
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
        return "_Section_I_D_Int__(value=" + this.value + ')';
    }

    /** The value, under the name the events read it by. */
    public final int getType() {
        return getValue();
    }
}
