/*
 * Callback contract with two parameterless click hooks, one primary and one secondary.
 */
package app;

public interface MatchVideoActions {

    void onPrimaryClick();

    void onSecondaryClick();
}
