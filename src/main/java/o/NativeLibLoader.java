package o;

/**
 * Static helper only; the private constructor keeps it from being instantiated.
 */
final class NativeLibLoader {
    private NativeLibLoader() {
    }

    /**
     * Loads a native library.
     *
     * @param fullPath If true, {@code lib} is a file path loaded with {@link System#load(String)}.
     *                 Otherwise it is a library name loaded with {@link System#loadLibrary(String)}.
     */
    public static void loadLibrary(String lib, boolean fullPath) {
        // A full path goes through System.load, while a bare name goes through System.loadLibrary,
        // which resolves it against the platform library path.
        if (fullPath) {
            System.load(lib);
        } else {
            System.loadLibrary(lib);
        }
    }
}
