/*
 * Evaluates the checkers that the subclass returns from loadKeys() one after another and reports
 * whether every one passes. The map passed to the constructor is only stored and exposed through
 * getKeys().
 */
package app;

import java.util.List;
import java.util.Map;

/**
 * A push-template validator over the key checkers of its payload: validateKeys() holds when every
 * checker loadKeys() picks passes.
 */
public abstract class TemplateValidator {
    private final Map<String, KeyChecker<? extends Object>> keys;

    protected TemplateValidator(Map<String, KeyChecker<? extends Object>> keys) {
        this.keys = keys;
    }

    public final Map<String, KeyChecker<? extends Object>> getKeys() {
        return keys;
    }

    public abstract boolean validate();

    public abstract List<KeyChecker<? extends Object>> loadKeys();

    /**
     * Calls loadKeys() anew on each call and stops at the first check() that returns false, so
     * later checkers are skipped; an empty list counts as valid.
     */
    public boolean validateKeys() {
        for (KeyChecker<? extends Object> checker : loadKeys()) {
            if (!checker.check()) {
                return false;
            }
        }
        return true;
    }
}
