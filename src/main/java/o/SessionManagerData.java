/*
 * Immutable holder of one int set at construction; KEY is a public constant, so code that writes
 * the extras and code that reads them share one name.
 */
package o;

/** The session-manager value an entry's extras may hold under KEY. */
public final class SessionManagerData {
    public static final String KEY = "session_manager";

    private final int value;

    public SessionManagerData(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
