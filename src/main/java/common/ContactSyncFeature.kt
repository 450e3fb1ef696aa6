/*
 * Reports whether contacts are synced from the private "chat_store" preferences; a missing
 * "contacts_synced" flag reads as false.
 */
package common

import android.content.Context

/** Whether the user's phone book has been synced (the chat list offers finding contacts until then). */
interface ContactSyncFeature {
    fun isContactsSynced(): Boolean
}

/** The sync flag kept in the chat store. */
class StoredContactSyncFeature(private val context: Context) : ContactSyncFeature {
    override fun isContactsSynced(): Boolean =
        context.getSharedPreferences("chat_store", Context.MODE_PRIVATE).getBoolean("contacts_synced", false)
}
