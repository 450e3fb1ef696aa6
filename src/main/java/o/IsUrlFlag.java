/*
 * Wraps one boolean as a value type whose equality, hash and text form depend only on that
 * boolean.
 */
package o;

public final class IsUrlFlag {
    private final boolean value;

    public IsUrlFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsUrlFlag)) {
            return false;
        }
        IsUrlFlag other = (IsUrlFlag) obj;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        int n = this.value ? 1 : 0;
        // n is already 1 for true and 0 for false, so this returns 1 for true and 0 for false.
        return n != 0 ? 1 : n;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Is_Dream11_U_R_L_Boolean____(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
