/*
 * Static-only; handle always calls onResult with true, never with false.
 */
package o;

/**
 * Reports a stream's value to a BoolRes as a positive result.
 */
public final class BoolResHandler {
    private BoolResHandler() {
    }

    public static void handle(BoolRes boolRes) {
        boolRes.onResult(true);
    }
}
