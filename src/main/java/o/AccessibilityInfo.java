package o;

/**
 * Accessibility details of an item, handed to ConsumerAdapter with its action.
 */
public final class AccessibilityInfo {
}
