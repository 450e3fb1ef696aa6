package common;

/**
 * Writes one line to the user log (lifecycle traces such as "HomeActivity::onResume"). Implemented
 * by the Application when user logging is available.
 */
public interface EventLogger {
    void log(String message);
}
