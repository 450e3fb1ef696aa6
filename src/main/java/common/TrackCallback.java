package common;

/**
 * Callback passed to EventTracker.track; it adds no members.
 */
public interface TrackCallback {
}
