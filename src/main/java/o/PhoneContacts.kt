/*
 * Reads the phone book through ContactRepository's ContactsManager and maps each row to a
 * ContactEntry. The application context is reached by reflection on
 * ActivityThread.currentApplication rather than being passed in. Each call to count or readInPages
 * reads the whole phone book again, because nothing is cached. isReady should be checked first,
 * since reading needs READ_CONTACTS.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.app.dream11.social.contactsync.db.ContactDatabase
import common.ContactRepository
import io.reactivex.Flowable

/** The device's phone book (READ_CONTACTS needed), read through the contacts provider. */
object PhoneContacts {
    private fun context(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    private fun read(): List<ContactEntry> =
        ContactRepository.ContactsManager(context().contentResolver, ContactDatabase.instance.dao()).readPhoneBook()
            .map { ContactEntry(it.contactName, it.phoneNumber, it.userProfilePic) }

    /** True when the app may read the phone book. */
    @JvmStatic
    fun isReady(): Boolean =
        context().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /**
     * Counts by reading and mapping every entry, so it costs a full read.
     */
    @JvmStatic
    fun count(): Int = read().size

    /** The entries in pages of pageSize (one page when pageSize is not positive). */
    @JvmStatic
    fun readInPages(pageSize: Long): Flowable<List<ContactEntry>> =
        Flowable.fromCallable { read() }.concatMapIterable { entries ->
            if (pageSize <= 0 || entries.isEmpty()) listOf(entries) else entries.chunked(pageSize.toInt())
        }
}
