/*
 * Immutable holder whose title string is set once in the constructor and read back unchanged.
 */
package o;

/** The title (the source) of a data-highway log line. */
public final class LogTitle {
    private final String value;

    public LogTitle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
