/*
 * Marker interface that adds no members of its own to BaseContract.
 */
package o;

public interface FadingEdge extends BaseContract
{
}
