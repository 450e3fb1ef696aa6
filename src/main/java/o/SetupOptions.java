package o;

/**
 * Options passed to KeyFramePositionListener.configure; it adds no members.
 */
public interface SetupOptions {
}
