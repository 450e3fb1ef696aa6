/*
 * Declares an interface that only extends ClientComponent and adds no methods of its own.
 */
package o;

public interface AutoScrollHelper$ScrollAnimationRunnable extends ClientComponent
{
}
