/*
 * Subtype of NestedScrollInternal that declares no members of its own.
 */
package o;

public interface VerticalScrollFactor extends NestedScrollInternal {
}
