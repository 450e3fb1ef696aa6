/*
 * Holds the module's lookup names as static helpers only; alias() never returns a name, since
 * every call throws IllegalStateException.
 */
package internal;

/**
 * Names the device module looks its secrets up by. The name of its store is kept hidden in the
 * build and no decoder is written here: asking for it fails as a wrong key would.
 */
final class StorageKeys {
    private StorageKeys() {
    }

    static String alias() {
        throw new IllegalStateException("hidden store name cannot be decoded");
    }
}
