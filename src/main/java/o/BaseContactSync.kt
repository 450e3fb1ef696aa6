/*
 * Open base that gives contact-sync subclasses its two providers as read-only properties. The
 * synced-flag key is a companion constant, readable without an instance.
 */
package o

import com.app.dream11.model.IAppDataProvider
import common.ServiceProvider

/** Base of the contact sync: the app's data and services it reads, and the synced flag's key. */
open class BaseContactSync(val dataProvider: IAppDataProvider, val serviceProvider: ServiceProvider) {
    companion object {
        const val PREF_IS_SYNCED = "is_phonebook_synced"
    }
}
