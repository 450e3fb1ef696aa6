/*
 * Static checks that return silently on success and throw on failure. The overloads share names,
 * so a call's exception type depends on which overload Java resolves, not on the method name
 * alone.
 */
package o;

/**
 * General convenience precondition checks.
 */
public final class PreconditionChecks {

    /**
     * Ensures that an object reference is not null.
     *
     * @param reference    the object reference to check for nullity
     * @param errorMessage the message of the exception thrown on null
     * @param <T>          an object of any type
     * @return the non-null reference that was validated
     */
    public static <T> T valueOf(T reference, String errorMessage) {
        if (reference == null) {
            // The message is passed as it is, so a null message gives an exception whose message
            // is null.
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Argument checks throw IllegalArgumentException. The Instrument and state variants throw
     * IllegalStateException instead.
     */
    public static void valueOf(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void InstrumentAction(boolean expression, Object errorMessage) {
        // InstrumentAction(false, "x") resolves here and throws IllegalArgumentException; only a
        // call that also passes format arguments reaches the IllegalStateException variant.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * The template is formatted only on failure. A template that does not match its arguments then
     * throws IllegalFormatException instead.
     */
    public static void values(boolean expression, String errorMessageTemplate,
                              Object... errorMessageArgs) {
        if (!expression) {
            // Example: values(false, "got %d", 3) throws IllegalArgumentException("got 3").
            throw new IllegalArgumentException(
                    String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static void Instrument(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Chosen over the varargs overload for a call with just a message, because Java prefers
     * non-varargs matches: values(false, "x") throws IllegalStateException("x"), not
     * IllegalArgumentException.
     */
    public static void values(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void InstrumentAction(boolean b, String errorMessageTemplate,
                                        Object... errorMessageArgs) {
        if (!b) {
            throw new IllegalStateException(
                    String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * No check at all: null is returned as is, unlike valueOf(reference, message).
     */
    public static <T> T Instrument(T reference) {
        return reference;
    }

}
