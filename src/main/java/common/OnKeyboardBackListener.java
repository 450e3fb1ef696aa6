/*
 * A one-method callback contract for back presses that dismiss the soft keyboard.
 */
package common;

/** Told when the back key closes the soft keyboard of a text field. */
public interface OnKeyboardBackListener {
    void onKeyboardBackClick();
}
