package o;

/**
 * Base of the media rating kinds (RootRating extends it); it adds no members.
 */
public interface ThumbRating {
}
