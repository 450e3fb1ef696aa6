/*
 * Wraps a single int as a value object. Equality and the hash depend on that int alone, and
 * toString prints it under a fixed label.
 */
package o;

public final class HorizontalChainReference {
    private final int value;

    public HorizontalChainReference(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalChainReference) {
                if (this.value == ((HorizontalChainReference) obj).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, which stays consistent with equals.
        return this.value;
    }

    @Override
    public String toString() {
        return "_Network_count_Int(value=" + this.value + ")";
    }
}
