/*
 * Wraps one boolean with value equality; hashCode maps true to 1 and false to 0, so equal flags
 * always hash alike.
 */
package o;

/**
 * Immutable wrapper around one boolean; two instances are equal when their values match.
 */
public final class IsDmFlag {
    private final boolean value;

    public IsDmFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, is unequal.
        if (!(obj instanceof IsDmFlag)) {
            return false;
        }
        IsDmFlag isDmFlag = (IsDmFlag) obj;
        if (this.value != isDmFlag.value) {
            return false;
        }
        return true;
    }

    /**
     * Returns 1 for true and 0 for false, consistent with equals.
     */
    @Override
    public int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        // Reached only when the value is false, so this returns 0.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // Prints the value after a fixed prefix; e.g. true gives _Is_Dm_Boolean_(value=true).
        return "_Is_Dm_Boolean_(value=" + this.value + ')';
    }
}
