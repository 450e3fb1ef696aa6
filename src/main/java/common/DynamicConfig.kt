package common

/**
 * The experiment-driven switches of the app (the DRS assignments in [ExperimentManager]); a switch
 * the experiments don't set falls back to the remote flag of the same name, then to the default.
 */
class DynamicConfig {
    fun getBoolean(key: String, default: Boolean): Boolean =
        ExperimentManager.getExperiment(key) as? Boolean ?: FeatureStore().getBoolean(key, default)

    fun isEnabled(key: String): Boolean = getBoolean(key, false)

    /** Whether this device is in the given variant of the experiment. */
    fun isVariantEnabled(experiment: String, variant: String): Boolean = ExperimentManager.getVariant(experiment) == variant
}
