/*
 * Deletes the contact-sync database file by its name through the given Context, without opening it
 * first.
 */
package common

import android.content.Context
import com.app.dream11.social.contactsync.db.ContactDatabase

/** Removes the signed-in user's local data that outlives the preferences: the contact-sync database. */
object LocalDataCleaner {
    @JvmStatic
    fun clear(context: Context) {
        context.deleteDatabase(ContactDatabase.DATABASE_NAME)
    }
}
