/*
 * Immutable holder: the text is fixed at construction and only read back through getValue.
 */
package o;

/** The text of a data-highway log line. */
public final class LogMessage {
    private final String value;

    public LogMessage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
