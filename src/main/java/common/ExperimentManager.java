/*
 * Holds the process's experiment assignments in one static JSON object. setExperiments merges new
 * assignments into it, clearExperiments swaps in an empty object, and the getters read it as it
 * stands.
 */
package common;

import org.json.JSONObject;

/** The experiment assignments in force (a JSON object of experiment name to variant). */
public final class ExperimentManager {
    public static final ExperimentManager INSTANCE = new ExperimentManager();
    private static JSONObject experiments = new JSONObject();

    private ExperimentManager() {
    }

    public static void clearExperiments() {
        experiments = new JSONObject();
    }

    /** Lays the given assignments over the current ones; text that is not JSON is logged. */
    public static void setExperiments(String assignments) {
        try {
            // Text that fails to parse changes nothing, because nothing is put until parsing has
            // succeeded.
            JSONObject json = new JSONObject(assignments);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // This merges rather than replaces: keys missing from the new text keep their old
                // assignment, and keys in both take the new value.
                experiments.put(key, json.get(key));
            }
        } catch (Exception e) {
            AppLogger.log("Unable to read experiments " + e);
        }
    }

    /** The assignment of an experiment as stored (a variant name or an object of variables); null when unknown. */
    public static Object getExperiment(String experiment) {
        return experiments.opt(experiment);
    }

    public static String getVariant(String experiment) {
        // An object assignment comes back as its JSON text; an unknown experiment gives "".
        return experiments.optString(experiment, "");
    }
}
