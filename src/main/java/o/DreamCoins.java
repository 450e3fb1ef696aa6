/*
 * Wraps an int as a value type whose equality compares the number and whose hash code is the
 * number itself, for example new DreamCoins(5).hashCode() returns 5.
 */
package o;

public final class DreamCoins {

    private final int value;

    public DreamCoins(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DreamCoins)) {
            return false;
        }
        return this.value == ((DreamCoins) obj).value;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "_Dream_Coins_Int_(value=" + this.value + ')';
    }
}
