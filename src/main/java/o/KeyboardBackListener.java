/*
 * Callback interface with one no-argument method, called on a keyboard back click.
 */
package o;

public interface KeyboardBackListener {

  void onKeyboardBackClick();
}
