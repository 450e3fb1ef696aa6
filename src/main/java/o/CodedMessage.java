package o;

/**
 * Pairs an error code with an error message.
 */
public class CodedMessage {
    /**
     * Fields are set only by the package-private constructors.
     */
    private int code;
    private String message;

    /**
     * Creates an instance of the object
     *
     * @param code    error code
     * @param message error message
     */
    CodedMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Creates an instance of the object with a formatted message
     *
     * @param code    error code
     * @param message a formatted string
     * @param args    arguments to fill in the formatted string
     **/
    CodedMessage(int code, String message, Object... args) {
        // Throws IllegalFormatException if the format and arguments do not match.
        this.message = String.format(message, args);
        this.code = code;
    }

    /**
     * Return a representation of this object as a string
     *
     * @return this object as a string
     */
    public String toString() {
        // Prints as code and message, for example "404: Not found".
        return code + ": " + message;
    }
}
