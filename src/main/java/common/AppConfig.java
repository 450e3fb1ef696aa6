/*
 * A thin reader over AppPreferences: missing flags read as false and missing strings as empty.
 * Each experiments() call wraps the same preferences in a new DrsService.
 */
package common;

/** The app's own configuration values (from the init settings), stored on the device. */
public class AppConfig {
    private final AppPreferences prefs;

    public AppConfig(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled(String key) {
        return prefs.getBoolean(key, false);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /** The experiment variables stored on the device. */
    public DrsService experiments() {
        return new DrsService(prefs);
    }

    /** The key of each configuration value stored from now on. */
    public io.reactivex.Observable<String> observeConfig() {
        // Values already stored when subscribing are not emitted.
        return prefs.observeChanges();
    }
}
