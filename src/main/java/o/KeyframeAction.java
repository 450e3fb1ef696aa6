/*
 * The static run(action) just calls action.run(), giving a static form of the same call.
 */
package o;

/**
 * An action run for each event of a stream (AnimatedStateListDrawableCompat$AnimationDrawableTransition).
 */
public interface KeyframeAction {
    void run();

    static void run(KeyframeAction action) {
        action.run();
    }
}
