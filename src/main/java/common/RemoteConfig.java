/*
 * Reads stored switches and experiment variables from AppPreferences, defaulting to false or 0.
 */
package common;

/**
 * The remote configuration as stored on the device by ConfigManager.prefetch: a switch per key,
 * and experiment variables under "experiment.variable". Keys never stored read as false.
 */
public class RemoteConfig {
    private final AppPreferences prefs;

    public RemoteConfig(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Joins the names with a dot: experiment "home" and variable "banner" read the key
     * "home.banner".
     */
    public boolean getBoolean(String experiment, String variable) {
        return prefs.getBoolean(experiment + "." + variable, false);
    }

    /** A number variable of an experiment, stored as text (0 when none is stored). */
    public double getNumber(String experiment, String variable) {
        try {
            // Stored "2.5" gives 2.5. A missing key reads "0" and gives 0, and text such as "abc"
            // also gives 0.
            return Double.parseDouble(prefs.getString(experiment + "." + variable, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
