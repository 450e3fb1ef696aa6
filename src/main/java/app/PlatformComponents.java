package app;

/**
 * The event bus's platform pieces; AndroidDetector loads the Android ones by name when they are present.
 */
public interface PlatformComponents {
}
