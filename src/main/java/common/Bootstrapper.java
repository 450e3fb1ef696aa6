/*
 * A single method with no arguments and no result, so run can report failure only by throwing.
 */
package common;

/**
 * Background start-up work run once the application is set up.
 */
public interface Bootstrapper {
    void run();
}
