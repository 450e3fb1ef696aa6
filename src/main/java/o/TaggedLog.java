/*
 * Android log wrapper with one shared tag: making an instance replaces the tag used by every
 * static call, from any class.
 */
package o;

import android.util.Log;

/**
 * The app's tagged log: an instance names the class (or place) that logs; the static calls log under
 * the tag of the last instance made.
 */
public class TaggedLog {
    /**
     * Volatile, so a tag set on one thread is seen when other threads log; until an instance is
     * made, this default is used.
     */
    private static volatile String tag = "D11";

    public TaggedLog(Object owner) {
        // A String owner becomes the tag itself; any other owner gives its simple class name. A
        // null owner throws.
        tag = owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    /** An error line. */
    public static void logErrorMessage(String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** An error line with its cause. */
    public static void logErrorMessage(String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** An error line with its cause, the error's message as the text. */
    public void logError(Throwable error) {
        // A null message is logged as the text "null", which is what String.valueOf gives.
        logErrorMessage(String.valueOf(error.getMessage()), error);
    }

    /** A debug line. */
    public static void logDebug(String message) {
        Log.d(tag, String.valueOf(message));
    }
}
