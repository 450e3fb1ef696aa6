/*
 * getKeys maps each payload key to its KeyChecker, whose type parameter can differ from key to
 * key; validate gives the overall result.
 */
package app;

import java.util.Map;

/**
 * The content check of a push template: its key checkers by payload key, and whether the content
 * keys are valid.
 */
public interface ContentTemplateValidator {
    Map<String, KeyChecker<? extends Object>> getKeys();

    boolean validate();
}
