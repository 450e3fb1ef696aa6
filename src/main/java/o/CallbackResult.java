/*
 * Two plain constants with no fields or methods of their own.
 */
package o;

/** What a view callback answers: whether it handled the call. */
public enum CallbackResult {
    HANDLED,
    IGNORED
}
