/*
 * Holds one int, fixed at construction, behind the IconVisibility interface.
 */
package o;

public class IconGravity implements IconVisibility {

    private final int value;

    public IconGravity(int gravity) {
        value = gravity;
    }

    public int getValue() {
        return value;
    }
}
