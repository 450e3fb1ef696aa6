/*
 * Runs text searches against the contact-sync DAO. Each call returns one query's list as is; the
 * three queries differ only in whether contacts with an app account are included.
 */
package common

import com.app.dream11.social.contactsync.db.ContactDatabase
import o.ContactsDBModel

/**
 * Searches the stored contacts by name, number (or team name): exact name first, then names
 * starting with the text, then the rest.
 */
object ContactSearch {
    /**
     * Fetched on every call, through the database singleton.
     */
    private fun dao(): o.ContactRepository = ContactDatabase.instance.dao()

    /** Contacts without an app account. */
    @JvmStatic
    fun queryNonDream11Contacts(query: String): List<ContactsDBModel> = dao().searchNonAppUserContacts(query)

    /** Every contact. */
    @JvmStatic
    fun queryAllContacts(query: String): List<ContactsDBModel> = dao().searchContacts(query)

    /** Contacts with an app account. */
    @JvmStatic
    fun queryDream11Contacts(query: String): List<ContactsDBModel> = dao().searchAppUserContacts(query)
}
