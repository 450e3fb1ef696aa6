package common

import java.util.Collections

/**
 * The Plugger events pipeline's entry for the app events migrated to it (the
 * "plugger_events_migration" experiment): each event is queued as a record (name and properties,
 * values as text) for the pipeline's uploader.
 */
object PluggerEvents {
    private val queue: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun track(event: UserPropertiesEvent) {
        val record = LinkedHashMap<String, String>()
        record["event"] = "UserProperties"
        record["userId"] = event.userId.toString()
        event.properties?.forEach { (key, value) -> record[key] = value?.toString() ?: "" }
        queue.add(record)
        AppLogger.debug("plugger event $record")
    }
}
