/*
 * No instances are made; it only groups two interfaces, where an Entry reports whether it is
 * enabled and hands out Extras that resolve string keys to SessionManagerData.
 */
package o;

/** Volume-control information: an Entry is enabled or not and carries extras (SessionManagerHolder reads them). */
public final class VolumeControlInfo {
    private VolumeControlInfo() {
    }

    public interface Entry {
        boolean isEnabled();

        Extras getExtras();
    }

    /** An entry's extras, looked up by key; null when the key is absent. */
    public interface Extras {
        SessionManagerData find(String key);
    }
}
