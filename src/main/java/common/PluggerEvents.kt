/*
 * Flattens a user-properties event into an ordered text record and writes it to the debug log.
 */
package common

/**
 * The Plugger events pipeline's entry for the app events migrated to it (the
 * "plugger_events_migration" experiment): each event is logged as a record (name and properties,
 * values as text).
 */
object PluggerEvents {
    @JvmStatic
    fun track(event: UserPropertiesEvent) {
        val record = LinkedHashMap<String, String>()
        record["event"] = "UserProperties"
        record["userId"] = event.userId.toString()
        // Null properties add nothing, and a null value is logged as an empty string. A property
        // named "event" or "userId" overwrites that entry.
        event.properties?.forEach { (key, value) -> record[key] = value?.toString() ?: "" }
        AppLogger.debug("plugger event $record")
    }
}
