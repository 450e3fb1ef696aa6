/*
 * Exposes one shared Object whose identity can mark a special value.
 */
package o;

public final class DispatchSentinel {
    private static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
