package o;

/** The badge part of a StoryGroupStyle. */
public final class BadgeStyle {
}
