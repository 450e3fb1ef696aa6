/*
 * Keeps no state at all: every result query answers null and every finished-script signal is a
 * no-op, so the order of the two calls never matters.
 */
package o;

/**
 * The host of a script run in a web view. ScriptResultCallback calls notifyResult when the script has
 * answered and keeps no value (it ignores the one it gets), so ScriptHostResultFunction's getResult has
 * no result to read: null.
 */
public class ScriptHost {
    public Object getResult() {
        return null;
    }

    /** Nothing waits on an answer here. */
    public static void notifyResult() {
    }
}
