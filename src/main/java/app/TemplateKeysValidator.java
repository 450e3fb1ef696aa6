/*
 * Runs the subclass's chosen key checkers in list order and reports whether all of them pass. The
 * key map given at construction is held unchanged for getKeys(), and validate() is left to
 * subclasses.
 */
package app;

import java.util.List;
import java.util.Map;

/**
 * A push-template validator on top of a content check: validateKeys() holds when every checker
 * getCheckers() picks passes.
 */
public abstract class TemplateKeysValidator {
    private final Map<String, KeyChecker<? extends Object>> keys;

    protected TemplateKeysValidator(Map<String, KeyChecker<? extends Object>> keys) {
        this.keys = keys;
    }

    public final Map<String, KeyChecker<? extends Object>> getKeys() {
        return keys;
    }

    public abstract boolean validate();

    public abstract List<KeyChecker<? extends Object>> getCheckers();

    /**
     * Asks getCheckers() for the list on every call and returns at the first failing check(), so
     * later checkers never run; an empty list yields true.
     */
    public boolean validateKeys() {
        for (KeyChecker<? extends Object> checker : getCheckers()) {
            if (!checker.check()) {
                return false;
            }
        }
        return true;
    }
}
