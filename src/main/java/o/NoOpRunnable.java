/*
 * run's body is empty, so calling it changes no state.
 */
package o;

/**
 * Runnable whose run does nothing, usable wherever a callback is required.
 */
class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
