/*
 * Reads variants from the given preferences under "experiment_" followed by the experiment name. A
 * missing key reads as "", and isVariant compares the asked variant with that stored text exactly,
 * case included.
 */
package common;

/**
 * Answers experiment assignments stored on the device: key "experiment_<name>" holds the variant.
 */
public class ExperimentClient {
    private final AppPreferences prefs;

    public ExperimentClient(AppPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored variant; "" when the device is not in the experiment. */
    public String getVariant(String experiment) {
        return prefs.getString("experiment_" + experiment, "");
    }

    public boolean isVariant(String experiment, String variant) {
        return variant.equals(prefs.getString("experiment_" + experiment, ""));
    }
}
