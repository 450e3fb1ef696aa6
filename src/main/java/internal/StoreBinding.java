/*
 * Wraps one PreferenceStore for hand-out; the constructor is private, so only code in package
 * internal builds one, through of, and getPreferences returns that same reference.
 */
package internal;

/** The device module's preferences as handed out to its users (DeviceInfo.getStoreBinding). */
public final class StoreBinding {
    private final PreferenceStore preferences;

    private StoreBinding(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    static StoreBinding of(PreferenceStore preferences) {
        return new StoreBinding(preferences);
    }

    public PreferenceStore getPreferences() {
        return preferences;
    }
}
