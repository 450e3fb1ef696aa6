/*
 * Holds only a load method with an empty body, so calling it any number of times has no effect.
 */
package o;

/** Loads what SafeBundle needs before its first use; SafeBundle calls load() once, when its class loads. */
public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void load() {
        // Nothing native backs SafeBundle on the JVM, so there is nothing to load.
    }
}
