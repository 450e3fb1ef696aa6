/*
 * Static-only helper whose single method always returns null.
 */
package o;

/**
 * Static target of the attach continuation: the finished task carries no value forward.
 */
final class getSafeInsetRight {
    private getSafeInsetRight() {
    }

    static Object access$5000() {
        return null;
    }
}
