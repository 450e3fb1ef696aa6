/*
 * Holds one immutable boolean with value-based equality: two instances are equal exactly when
 * their booleans match, and toString prints that boolean inside a fixed text wrapper.
 */
package o;

public final class AvailabilityFlag {
    private final boolean value;

    public AvailabilityFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AvailabilityFlag) && this.value == ((AvailabilityFlag) obj).value;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always produce equal hash codes.
        int i = this.value ? 1 : 0;
        if (i != 0) {
            return 1;
        }
        return i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "_Is_Available_Boolean_(value=" + this.value + ")";
    }
}
