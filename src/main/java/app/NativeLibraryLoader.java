/*
 * Holds one process-wide LibraryLoadDelegate and forwards native library load requests to it. init
 * must run before any loadLibrary call, otherwise loadLibrary throws IllegalStateException. A
 * second init with a non-null delegate already set also throws. Every read and write of the
 * delegate field happens while holding the class lock.
 */
package app;

public class NativeLibraryLoader {
    private static LibraryLoadDelegate delegate;
    
    private NativeLibraryLoader() {
    }
    
    public static boolean loadLibrary(final String s) {
        // Uses 0 as the second argument.
        return loadLibrary(s, 0);
    }
    
    /**
     * The delegate is read under the lock, but the load itself runs after the lock is released, so
     * a slow load does not block init or isInitialized.
     */
    public static boolean loadLibrary(final String s, final int n) {
        final Class<NativeLibraryLoader> clazz = NativeLibraryLoader.class;
        final LibraryLoadDelegate current;
        synchronized (clazz) {
            current = NativeLibraryLoader.delegate;
            if (current == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        return current.loadLibrary(s, n);
    }
    
    public static void init(final LibraryLoadDelegate delegate) {
        final Class<NativeLibraryLoader> clazz = NativeLibraryLoader.class;
        synchronized (clazz) {
            // Passing null to init leaves the field null, so a later init is still accepted.
            if (NativeLibraryLoader.delegate != null) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }
            NativeLibraryLoader.delegate = delegate;
        }
    }
    
    public static boolean isInitialized() {
        final Class<NativeLibraryLoader> clazz = NativeLibraryLoader.class;
        synchronized (clazz) {
            boolean b = true;
            if (NativeLibraryLoader.delegate == null) {
                b = false;
            }
            return b;
        }
    }
    
    public static void initIfUninitialized(final LibraryLoadDelegate delegate) {
        final Class<NativeLibraryLoader> clazz = NativeLibraryLoader.class;
        // Holding the class lock across both the check and init makes the pair atomic. The nested
        // synchronized calls re-enter the same monitor.
        synchronized (clazz) {
            if (!isInitialized()) {
                init(delegate);
            }
        }
    }
}
