/*
 * Mutable holder that pairs a stored JSON result with the React promise waiting for it. Either
 * side may arrive first, and the setters fill in the missing one.
 */
package o;

import com.facebook.react.bridge.Promise;

/**
 * One key of ReactHomeDelegate: the result stored for it as JSON text ("" while none has arrived)
 * and the React promise waiting for it (null while none waits).
 */
public final class PendingPromise {
    private String value;
    private Promise callback;

    /**
     * {@code defaults} marks the arguments left at their defaults, as the delegate passes them:
     * bit 1 the value (""), bit 2 the callback (none).
     */
    public PendingPromise(String value, Promise callback, int defaults) {
        // Example: defaults 3 gives "" and no callback whatever was passed, and defaults 0 keeps
        // both arguments.
        this.value = (defaults & 1) != 0 ? "" : value;
        this.callback = (defaults & 2) != 0 ? null : callback;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Promise getCallback() {
        return callback;
    }

    public void setCallback(Promise callback) {
        this.callback = callback;
    }
}
