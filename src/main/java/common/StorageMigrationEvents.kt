/*
 * Defines the storage migration's analytics events, with each property wrapped in its own
 * one-value class so same-typed constructor arguments cannot be swapped. toMap flattens them into
 * an insertion-ordered map that starts with the event name, unwrapping each property under its own
 * key. Duration and key lists travel as text, counts as integers and the percentage as a double.
 * The error event carries only the ErrorMessage's value.
 */
package common

import analytics.AnalyticsEvent

/** Analytics event properties of the storage migration (StorageImpl.migrate): one value each. */
data class MmkvEntryCount(val value: Int)
data class MigrationDuration(val value: String)
data class MigrationPercentage(val value: Double)
data class SharedPrefEntryCount(val value: Int)
data class TotalKeys(val value: String)
data class UnMigratedKeys(val value: String)

/** "StorageMigration": the preference table was copied into the encrypted store, with its counts and time. */
data class StorageMigrationEvent(
    val mmkvEntryCount: MmkvEntryCount,
    val migrationDuration: MigrationDuration,
    val migrationPercentage: MigrationPercentage,
    val sharedPrefEntryCount: SharedPrefEntryCount,
    val totalKeys: TotalKeys,
    val unMigratedKeys: UnMigratedKeys
) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = linkedMapOf(
        "eventName" to "StorageMigration",
        "mmkvEntryCount" to mmkvEntryCount.value,
        "migrationDuration" to migrationDuration.value,
        "migrationPercentage" to migrationPercentage.value,
        "sharedPrefEntryCount" to sharedPrefEntryCount.value,
        "totalKeys" to totalKeys.value,
        "unMigratedKeys" to unMigratedKeys.value
    )
}

/** "StorageMigrationError": the copy into the encrypted store failed, with the error's message. */
data class StorageMigrationErrorEvent(val errorMessage: ErrorMessage) : AnalyticsEvent {
    override fun toMap(): Map<String, Any> = linkedMapOf(
        "eventName" to "StorageMigrationError",
        "errorMessage" to errorMessage.value
    )
}
