/*
 * Subtype of BaseMediaKey that declares no members of its own.
 */
package o;

public interface MediaKey extends BaseMediaKey {
}
