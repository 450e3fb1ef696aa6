/*
 * Lets views ask the Application one yes or no question before adding accessibility text.
 */
package o;

/**
 * Implemented by the Application: whether the user runs an accessibility service, so views add
 * content descriptions.
 */
public interface AccessibilityFlagProvider {
    boolean isAccessibilityEnabled();
}
