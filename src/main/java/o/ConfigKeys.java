/*
 * Holds string constants only; the private constructor keeps the class from being instantiated.
 */
package o;

/** Keys of the app's remote feature values. */
public final class ConfigKeys {
    /** The numeric config value read with a default of "1". */
    public static final String CONFIG_VALUE_KEY = "config_value";

    private ConfigKeys() {
    }
}
