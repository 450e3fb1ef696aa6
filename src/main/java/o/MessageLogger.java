/*
 * A logging interface with two levels, informational and error, each taking a plain message
 * string.
 */
package o;

/** The logger LogFacade forwards to: info logs information, error an error. */
public interface MessageLogger {
    void info(String message);

    void error(String message);
}
