/*
 * Declares two members and no default logic, so each implementer decides how isValid() relates to
 * the checkers in getKeyMap().
 */
package app;

import java.util.Map;

/**
 * The base check of a push template: its key checkers by payload key, and whether the template's
 * common keys are valid.
 */
public interface Validator {
    Map<String, KeyChecker<? extends Object>> getKeyMap();

    boolean isValid();
}
