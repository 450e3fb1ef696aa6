/*
 * Int wrapper whose equality compares the held number and whose hash is that number.
 */
package o;

public final class NumberOfPicks {
    private int value;

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NumberOfPicks) && this.value == ((NumberOfPicks) obj).value);
    }

    public int hashCode() {
        return this.value;
    }

    /**
     * Prints the held number inside its labelled form, ending in (value=3) for a value of 3.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Number_Of_Picks_Int__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
