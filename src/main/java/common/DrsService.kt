package common

/**
 * The device's experiment variables (the DRS experiments stored on the device as
 * "experiment.variable"); a variable never stored reads as false / 0.
 */
class DrsService(private val prefs: AppPreferences) {
    fun getBoolean(experiment: String, variable: String): Boolean = prefs.getBoolean("$experiment.$variable", false)

    fun getLong(experiment: String, variable: String): Long = prefs.getLong("$experiment.$variable", 0L)
}
