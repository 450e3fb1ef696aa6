package o;

/**
 * The visible insets object injection provides (InsetsFactory makes a new one for each request).
 */
public final class VisibleInsets {
}
