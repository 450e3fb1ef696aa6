/*
 * Holds one shared instance, INSTANCE, and the private constructor blocks any others.
 */
package o;

public final class WindowAnimations {
    public static final WindowAnimations INSTANCE = new WindowAnimations();

    private WindowAnimations() {
    }
}
