package app;

/**
 * Marker for display content that is animated; it adds no members.
 */
public interface AnimatedContent extends DisplayContent {
}
