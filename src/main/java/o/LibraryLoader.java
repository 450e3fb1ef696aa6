package o;

/** Loads what SafeBundle needs before its first use; SafeBundle calls load() once, when its class loads. */
public final class LibraryLoader {
    private static volatile boolean loaded;

    private LibraryLoader() {
    }

    public static synchronized void load() {
        loaded = true;
    }
}
