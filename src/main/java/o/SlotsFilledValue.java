/*
 * Wraps a single int as a value object. Equality and the hash depend on that int alone, and
 * toString prints it under a fixed label.
 */
package o;

public final class SlotsFilledValue {
    private final int value;

    public SlotsFilledValue(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SlotsFilledValue) {
                if (this.value == ((SlotsFilledValue) obj).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, consistent with equals.
        return this.value;
    }

    @Override
    public String toString() {
        return "_No_Of_Slots_Filled_Int___(value=" + this.value + ")";
    }
}
