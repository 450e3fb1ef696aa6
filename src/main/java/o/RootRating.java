package o;

/**
 * Marker interface that extends ThumbRating and adds no members.
 */
public abstract interface RootRating
  extends ThumbRating
{}
