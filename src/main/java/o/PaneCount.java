/*
 * Wraps an int as a value type whose equality compares the int and whose hash code is the int
 * itself, so new PaneCount(3) equals any other PaneCount(3) and both hash to 3.
 */
package o;

public final class PaneCount {
    private final int value;

    public PaneCount(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneCount)) {
            return false;
        }
        return this.value == ((PaneCount) obj).value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.value;
    }

    @Override // java.lang.Object
    public String toString() {
        return "__C_M_T__D_E_F_A_U_L_T__T_E_A_M__P_A_N_E_S_Int__________________(value=" + this.value + ')';
    }
}
