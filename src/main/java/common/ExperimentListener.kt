/*
 * Reads an experiment's variables from ExperimentManager's in-memory assignments, looking the
 * assignment up again on every call. Only an object assignment has variables: for a plain variant
 * string, every getter returns null and getBlob returns "{}".
 */
package common

import org.json.JSONObject

/**
 * The variables of the experiments assigned to this device ([ExperimentManager]): an assignment is
 * either a plain variant name or an object of variables. A variable that is absent reads as null
 * (as "" for the string fallback).
 */
class ExperimentListener {
    private fun variables(experiment: String): JSONObject? = ExperimentManager.getExperiment(experiment) as? JSONObject

    fun getValue(experiment: String, variable: String): Any? = variables(experiment)?.opt(variable)

    fun getStringFallback(experiment: String, variable: String): String =
        variables(experiment)?.optString(variable, "") ?: ""

    fun getNumber(experiment: String, variable: String): Double? =
        (getValue(experiment, variable) as? Number)?.toDouble()

    fun getBoolean(experiment: String, variable: String): Boolean? = getValue(experiment, variable) as? Boolean

    /** The whole assignment as JSON text ("{}" when the experiment is unknown or a plain variant). */
    fun getBlob(experiment: String): String = (variables(experiment) ?: JSONObject()).toString()
}
