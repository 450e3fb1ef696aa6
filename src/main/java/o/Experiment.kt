package o

import com.google.gson.JsonObject

/** One experiment as fetched: its name and its variables (a JSON object of values). */
data class Experiment(val name: String, val variables: JsonObject?)
