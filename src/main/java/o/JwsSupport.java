/*
 * Declares no members; implementers carry only what extrasAvailable requires.
 */
package o;

public interface JwsSupport extends extrasAvailable {
}
