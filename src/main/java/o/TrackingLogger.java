package o;

/**
 * Logger a tracking backend reports through (TrackingDelegate.init).
 */
public interface TrackingLogger {
}
