/*
 * Holds one int fixed at construction, copied from another observer; copying from null gives 0.
 */
package o;

/** Observes a list's scroll value; a ScrollState keeps its own copy of the observer it is given. */
public class ScrollObserver {
    private final int value;

    public ScrollObserver(ScrollObserver source) {
        this.value = source == null ? 0 : source.getValue();
    }

    public int getValue() {
        return this.value;
    }
}
