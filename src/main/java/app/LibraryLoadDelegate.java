/*
 * One-method hook for loading a native library by name and flags, returning a boolean result.
 */
package app;

/**
 * Loads a native library by name with the given flags; NativeLibraryLoader hands its calls to one.
 */
public interface LibraryLoadDelegate {
    boolean loadLibrary(String name, int flags);
}
