/*
 * Boolean wrapper compared by its value.
 */
package core;

public final class ExperimentFlag {
    private final boolean value;

    public ExperimentFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperimentFlag)) {
            return false;
        }
        return this.value == ((ExperimentFlag) obj).value;
    }

    /**
     * Returns 1 for true and 0 for false, matching equals, which compares only the value.
     */
    public int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    /**
     * A fixed label followed by the value, such as "(value=true)" at the end.
     */
    public String toString() {
        return "_Is_Experiment_Active_Boolean__(value=" + this.value + ')';
    }
}
