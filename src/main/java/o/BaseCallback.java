package o;

/**
 * Marker for callbacks (base of FrameCallback); it adds no members.
 */
public interface BaseCallback {
}
