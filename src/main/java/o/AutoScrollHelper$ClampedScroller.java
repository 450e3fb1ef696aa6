/*
 * Declares an interface that inherits everything from ScrollerBase and adds no members.
 */
package o;

public interface AutoScrollHelper$ClampedScroller extends ScrollerBase
{
}
