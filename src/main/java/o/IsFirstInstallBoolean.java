/*
 * Wraps a single boolean as an immutable value object whose equality, hash and text form depend
 * only on that flag.
 */
package o;

public final class IsFirstInstallBoolean {
    private final boolean value;

    public IsFirstInstallBoolean(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IsFirstInstallBoolean) {
                if (this.value != ((IsFirstInstallBoolean) obj).value) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Maps true to 1 and false to 0. The inner branch only sets 1 again, so equal values always
     * give equal hashes, as equals requires.
     */
    public int hashCode() {
        boolean flag = this.value;
        int i = flag ? 1 : 0;
        if (flag) {
            i = 1;
        }
        return i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For example, a true value prints as _Is_First_Install_Boolean__(value=true).
        sb.append("_Is_First_Install_Boolean__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
