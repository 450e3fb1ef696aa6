package o;

/**
 * Marker (base of AutoScrollHelper$ClampedScroller); it adds no members.
 */
public interface ScrollerBase {
}
