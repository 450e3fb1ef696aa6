/*
 * Static-only holder whose two methods behave alike. Each throws IllegalStateException on every
 * call without reading its index, key or salt, so a caller never gets an Object back.
 */
package o;

/**
 * Hidden-name decoder of the engagement SDK (a class name kept encoded in the build). The key is
 * not in the tree and no working decoder is written: every call fails as with a wrong key, so the
 * callers' "load through a runtime class" paths end in their error handling.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object loadClass(int index, char key, int salt) {
        throw new IllegalStateException("encoded class name cannot be decoded");
    }

    public static Object values(int index, char key, int salt) {
        throw new IllegalStateException("encoded class name cannot be decoded");
    }
}
