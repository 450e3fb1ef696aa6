/*
 * Subtype of Direction that declares no members of its own.
 */
package o;

public interface VerticalDirection extends Direction {
}
