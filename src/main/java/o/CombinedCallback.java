/*
 * Joins PrimaryCallback and CallbackHost.Listener into one type that declares nothing of its own.
 */
package o;

public interface CombinedCallback extends PrimaryCallback, CallbackHost.Listener {
}
