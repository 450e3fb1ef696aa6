/*
 * Keeps the user's contacts in the contact-sync database and fills it from the device phone book
 * while the database is empty. The one instance builds its ContactsManager lazily, so neither the
 * database nor the content resolver is touched before first use. fetchContacts runs on the RxJava
 * io scheduler and reads the table. Only when the table is empty does it insert what readPhoneBook
 * returns, with numbers already normalised and de-duplicated.
 */
package common

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import app.ContactSyncData
import com.app.dream11.social.contactsync.db.ContactDatabase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import o.ContactsDBModel

/**
 * The user's contacts: the contact-sync database (phone book entries, with the app account of
 * those who have one once a sync has matched them) filled from the device's phone book.
 */
class ContactRepository private constructor(private val context: () -> Context) {
    /**
     * The context supplier is called only here, once, when the manager is first needed.
     */
    private val manager: ContactsManager by lazy {
        ContactsManager(context().contentResolver, ContactDatabase.instance.dao())
    }

    /** Opens the contact-sync database on first use; throws when it cannot be opened. */
    fun getContactsManager(): ContactsManager = manager

    /**
     * Reads and stores the contacts. Before the first sync the table is empty: the phone book is
     * then read through the contacts provider (READ_CONTACTS needed) and stored as contacts
     * without an app account, so that searches find them too.
     */
    class ContactsManager(
        private val resolver: ContentResolver,
        private val dao: o.ContactRepository
    ) {
        /** All stored contacts, split into app users and the others (progress 0: not a sync). */
        fun fetchContacts(): Observable<ContactSyncData> =
            Observable.fromCallable {
                var contacts = dao.getAllContacts()
                // Only an empty table triggers the provider query, so once any row is stored this
                // method reads the database alone.
                if (contacts.isEmpty()) {
                    val phoneBook = readPhoneBook()
                    // An empty phone book, or a null cursor, skips the insert and the result stays
                    // empty. Otherwise the table is read again, so the result comes from storage
                    // as in the non-empty case.
                    if (phoneBook.isNotEmpty()) {
                        dao.insertAll(phoneBook)
                        contacts = dao.getAllContacts()
                    }
                }
                // Contacts with an app user id fill the second slot of ContactSyncData, and the
                // rest fill the first.
                val (dream11Contacts, otherContacts) = contacts.partition { it.hasAppUserId() }
                ContactSyncData(otherContacts, dream11Contacts, 0)
            }.subscribeOn(Schedulers.io())

        /** One entry per phone number (the first name seen for it), in the provider's name order. */
        fun readPhoneBook(): List<ContactsDBModel> {
            // Keyed by normalised number and kept in insertion order, so the name-sorted order
            // survives and a number met again under a later name is skipped.
            val entries = LinkedHashMap<String, ContactsDBModel>()
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            )
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = normalise(cursor.getString(1)) ?: continue
                    if (entries.containsKey(number)) continue
                    entries[number] = ContactsDBModel(
                        0, cursor.getString(0), number, cursor.getString(2),
                        0, null, null, null, null, null, false, ""
                    )
                }
            }
            return ArrayList(entries.values)
        }

        /** Digits only, keeping a leading "+"; null when no digit is left. */
        private fun normalise(number: String?): String? {
            if (number == null) return null
            val digits = number.filter { it.isDigit() }
            if (digits.isEmpty()) return null
            // For example " +91 98-765" gives "+9198765" and "(040) 123" gives "040123". Trimming
            // first lets a plus that follows leading spaces still count.
            return if (number.trim().startsWith("+")) "+$digits" else digits
        }
    }

    companion object {
        @JvmStatic
        val instance: ContactRepository by lazy {
            ContactRepository {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            }
        }
    }
}
