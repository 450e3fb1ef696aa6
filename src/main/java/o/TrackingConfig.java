package o;

/**
 * Settings a tracking backend is set up with (TrackingDelegate.init); the backend reads what it needs.
 */
public interface TrackingConfig {
}
