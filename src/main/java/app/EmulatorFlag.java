/*
 * Immutable holder of one emulator flag, with equality, hash and string form all based on that
 * boolean.
 */
package app;

public final class EmulatorFlag {
    private final boolean isEmulator;

    public EmulatorFlag(boolean isEmulator) {
        this.isEmulator = isEmulator;
    }

    public final boolean isEmulator() {
        return this.isEmulator;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof EmulatorFlag) && this.isEmulator == ((EmulatorFlag) other).isEmulator;
        }
        return true;
    }

    /**
     * Returns 1 for true and 0 for false, so equal flags always hash alike.
     */
    public int hashCode() {
        boolean value = this.isEmulator;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public String toString() {
        return "_Is_Emulator_Boolean_(value=" + this.isEmulator + ')';
    }
}
