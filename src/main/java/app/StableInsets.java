package app;

/**
 * The stable window insets holder StableInsetsFactory provides.
 */
public class StableInsets {
}
