package o;

/**
 * The getter returns the field itself, so every caller shares the same Storage instance.
 */
public abstract class StorageHolder {
    private Storage storage;

    public Storage getStorage() {
        return storage;
    }
}
