/*
 * Wraps one boolean with value equality: equals is true for the same object or for another
 * IsErrorFlag with the same value, and hashCode gives 1 for true and 0 for false.
 */
package o;

public final class IsErrorFlag {
    private final boolean value;

    public IsErrorFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or different-type argument falls through to false.
        if (this != obj) {
            if (obj instanceof IsErrorFlag) {
                if (this.value == ((IsErrorFlag) obj).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Is_Error_Boolean_(value=" + this.value + ")";
    }
}
