package core;

/**
 * Marker for the app's own text spans (implemented by LetterSpacingSpan); it adds no members.
 */
public interface CustomTextSpan {
}
