package app;

/**
 * Marker for content shown on screen (base of AnimatedContent); it adds no members.
 */
public interface DisplayContent {
}
