package com.sendbird.android.internal.constant

/** Chat SDK replacement: the local cache database's column sets (tables as PlainDatabaseHelper creates them). */
internal object DbSet {
    /** The channel table's columns a channel is read back from: its serialized form and its synced message range. */
    @JvmField
    val CHANNEL_COLUMNS_SERIALIZE = arrayOf("serialized_data", "synced_range_oldest", "synced_range_latest", "synced_range_prev_done")

    /** The message table's column a message is read back from (its serialized form). */
    @JvmField
    val MESSAGE_COLUMNS_SERIALIZE = arrayOf("serialized_data")
}
