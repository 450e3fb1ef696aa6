/*
 * Single-method listener that receives each CallbackEvent passed to onEvent.
 */
package o;

public interface EventCallback {
    void onEvent(CallbackEvent event);
}
