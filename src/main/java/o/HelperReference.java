package o;

public final class HelperReference {
    private final boolean value;

    public HelperReference(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HelperReference) {
                if (this.value == ((HelperReference) obj).value) {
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
