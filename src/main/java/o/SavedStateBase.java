/*
 * Immutable base holding a restored flag and a key; subclasses read both through protected final
 * fields.
 */
package o;

/** Base of a saved state: whether it is restored, and its key (ScrollState saves a list's scroll). */
public class SavedStateBase {
    protected final boolean restored;
    protected final String key;

    public SavedStateBase(boolean restored, String key) {
        this.restored = restored;
        this.key = key;
    }
}
