/*
 * Holds one flag fixed at construction and readable through getClearCache; nothing else is stored
 * here.
 */
package o;

/**
 * Navigation arguments; every kind says whether the target's cache is to be cleared.
 */
public class BaseNavArgs {
    private final boolean clearCache;

    public BaseNavArgs(boolean clearCache) {
        this.clearCache = clearCache;
    }

    public boolean getClearCache() {
        return clearCache;
    }
}
