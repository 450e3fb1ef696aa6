/*
 * Uploads the device phonebook to the server page by page, stores each contact locally (with
 * app-user details where the server found a match) and offers search and status-update helpers
 * over that local store. startSync reads phone contacts in pages of a configured size and uploads
 * them one page at a time; each page goes through the V1 or V2 GraphQL mutation, becomes
 * ContactsDBModel rows, is inserted and then read back from the database. The subscriber is handed
 * this manager, shared counters and the start time. Sync state lives in two places: the in-memory
 * syncStatus and the PREF_IS_SYNCED preference. beginSync marks SYNCING, clears the flag and wipes
 * the table; onSyncFinished sets the flag; a logout message resets all three.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.phonbooksync.PhonebookSyncMutation
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.contactsync.db.ContactDatabase
import com.app.dream11.social.contactsync.features.ContactSyncStatus
import common.ServiceProvider
import core.EventLogger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.Subject
import io.reactivex.subjects.ReplaySubject

import org.json.JSONArray
import org.json.JSONObject

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class ContactSyncManager @AutoInject constructor(provider: ServiceProvider, dataProvider: IAppDataProvider,
                         messagePool: MessagePool<Message>) : BaseContactSync(dataProvider, provider), MessagePool.Listener<Message> {
    /**
     * Replaced with a fresh ReplaySubject each time syncContacts actually starts a run.
     */
    internal var contactsSubject: ReplaySubject<ContactsBundle>? = null

    /**
     * Holds the running sync's subscription so startSync can dispose any earlier run before
     * starting another.
     */
    private var disposable: Disposable? = null

    internal var progressSubject: Subject<SyncProgress>? = null

    /**
     * Reports the phone's contact count, not a page size, and is 0 until PhoneContacts is ready.
     */
    val totalContacts: Int
        get() = pageSizeOrZero()

    /**
     * Only SYNCING blocks a new sync; every other status lets syncContacts start one.
     */
    internal var syncStatus: ContactSyncStatus = ContactSyncStatus.WAITING_FOR_SYNC

    /**
     * Both types are handled in onMessage; any other type it receives is ignored.
     */
    init {
        messagePool.register(NotifyType.UPDATE_FOLLOW_STATUS, this)
        messagePool.register(NotifyType.LOG_OUT, this)
    }

    fun isPhoneBookSynced(): Boolean {
        // Defaults to false, so a device that never finished a sync reports unsynced.
        return dataProvider.device.storage.preferences.getBoolean(BaseContactSync.PREF_IS_SYNCED, false)
    }

    internal fun markSynced() {
        dataProvider.device.storage.preferences.putBoolean(BaseContactSync.PREF_IS_SYNCED, true)
    }

    private fun clearSynced() {
        dataProvider.device.storage.preferences.putBoolean(BaseContactSync.PREF_IS_SYNCED, false)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Syncing contact related functions
    /////////////////////////////////////////////////////////////////////////////////////////////
    val isSyncing: Boolean
        get() = syncStatus == ContactSyncStatus.SYNCING

    fun syncContacts(event: NewEvents) {
        // startSync repeats this check, so a direct internal call cannot start a second
        // overlapping run either.
        if (!isSyncing) {
            contactsSubject = ReplaySubject.create()
            startSync(event)
        }
    }

    fun loadContacts(): Observable<ContactsBundle> {
        return Observable.fromCallable { getContactDatabase().allContacts }
            .subscribeOn(AppSchedulers.current())
            .map {
                // Example: A has an app user id and B, C do not, giving ContactsBundle([B, C],
                // [A], 0), non-app contacts first.
                val (appContacts, otherContacts) = it.partition { contact -> contact.hasAppUserId() }
                ContactsBundle(otherContacts, appContacts, 0)
            }
    }

    private fun startSync(events: NewEvents) {
        if (isSyncing) {
            return
        }

        disposable?.dispose()

        // These atomics are shared with the subscriber across threads; isCompleted turns true in
        // doOnComplete, upstream of the subscriber's own completion callback.
        val isCompleted = AtomicReference<Boolean?>(false)
        val contactCount = AtomicReference<Int?>(0)
        val pageCount = AtomicReference<Int?>(0)
        val pageSize = pageSize()
        val startTime = Date().time
        // concatMap waits for one page's upload and insert before starting the next, so pages are
        // stored in read order.
        PhoneContacts.readInPages(pageSize)
            .concatMap { uploadPage(it) }
            .doOnComplete { isCompleted.set(true) }
            .subscribeOn(AppSchedulers.worker())
            .doOnSubscribe { disposable = Disposables.fromSubscription(it) }
            .subscribe(ContactSyncSubscriber(isCompleted, this, pageCount, contactCount, events, startTime))
    }

    internal fun beginSync() {
        // Wiping the table here means rows from a previous run never mix with the new run's pages.
        syncStatus = ContactSyncStatus.SYNCING
        clearSynced()
        refreshContactDatabase()
    }

    internal fun uploadPage(phoneEntries: List<ContactEntry>): Flowable<List<ContactsDBModel>> {
        // An empty page makes no network call and emits a single empty list.
        if (phoneEntries.isEmpty()) {
            return Flowable.just(emptyList())
        }
        return Observable.fromArray(phoneEntries)
            .map { entries -> entries.map { it.phone() } }
            .flatMap { phoneNumbers ->
                if (serviceProvider.configManager.getBoolean("isPhonebookSyncV2Enabled")) {
                    uploadContactsV2(phoneNumbers, phoneEntries)
                } else {
                    uploadContactsV1(phoneNumbers, phoneEntries)
                }
            }
            .flatMap { items ->
                val ids = ContactDatabase.instance.dao().insertAll(items)
                // Read back the rows that were just inserted
                Observable.just(
                    if (ids.size >= 2) {
                        getContactDatabase().getContactsInRange(ids.first(), ids.last())
                    } else if (ids.size == 1) {
                        getContactDatabase().getContactById(ids.first())
                    } else {
                        emptyList()
                    }
                )
            }
            .toFlowable(BackpressureStrategy.LATEST)
    }

    private fun uploadContactsV2(phoneNumbers: List<String>, phoneEntries: List<ContactEntry>): Observable<List<ContactsDBModel>> {
        return serviceProvider.httpClient.graphQlClient().phonebookSyncV2(phoneNumbers).flatMap { response ->
            val device = dataProvider.device
            // The V2 field is decoded before being parsed as a JSON array; a null or empty result
            // emits an empty list, so none of that page's contacts are stored.
            val payload = device.decode(response.data()?.phoneBookSyncV2)
            if (!payload.isNullOrEmpty()) {
                Observable.just(buildItems(JSONArray(payload), phoneEntries))
            } else {
                Observable.just(emptyList())
            }
        }
    }

    private fun uploadContactsV1(phoneNumbers: List<String>, phoneEntries: List<ContactEntry>): Observable<List<ContactsDBModel>?> {
        return serviceProvider.httpClient.graphQlClient().phonebookSync(phoneNumbers).flatMap { response ->
            val phoneBookSyncV1 = response.data()?.phoneBookSyncV1
            // A missing V1 result emits an empty list, so the page contributes no items.
            val items: List<ContactsDBModel>? = if (phoneBookSyncV1 != null) {
                // V1 edges are matched to entries by their decoded mobile number in buildItemsV1.
                buildItemsV1(phoneBookSyncV1, phoneEntries)
            } else {
                emptyList()
            }
            Observable.just(items)
        }
    }

    fun pageSize(): Long {
        // Read on each startSync, so a config change applies from the next run.
        return serviceProvider.configManager.getLong("phonebook_sync_page_size")
    }

    fun pageSizeOrZero(): Int {
        return if (PhoneContacts.isReady()) {
            PhoneContacts.count()
        } else {
            0
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    // Message handlers
    ////////////////////////////////////////////////////////////////////////////////////////////
    override fun onMessage(message: Message) {
        // Both handlers are posted to AppSchedulers.current() instead of running on the sender's
        // thread. A follow update whose message isn't a FollowStatusMessage is dropped.
        when (message.type) {
            NotifyType.UPDATE_FOLLOW_STATUS -> {
                if (message is FollowStatusMessage) {
                    AppSchedulers.current().scheduleDirect {
                        onFollowStatus(message)
                    }
                }
            }
            NotifyType.LOG_OUT -> AppSchedulers.current().scheduleDirect { resetSync() }
            else -> {}
        }
    }

    companion object {
        /** The contacts of one synced page as sent on to JS (the page is already stored). */
        @JvmStatic
        fun syncContacts(manager: ContactSyncManager, contacts: List<RawContact>): Observable<List<SyncedContact>> =
            Observable.just(contacts.map { SyncedContact(it) })

        private fun getContactDatabase(): ContactRepository {
            return ContactDatabase.instance.dao()
        }

        private fun refreshContactDatabase() {
            getContactDatabase().deleteAllContacts()
        }

        @JvmStatic
        fun matchesFromDatabase(searchQuery: String): List<ContactsDBModel> {
            return getContactDatabase().searchAppUserContacts(searchQuery)
        }

        @JvmStatic
        fun searchContacts(searchQuery: String): List<ContactsDBModel> {
            return getContactDatabase().searchContacts(searchQuery)
        }

        @JvmStatic
        fun filterContacts(searchQuery: String): List<ContactsDBModel> {
            return getContactDatabase().searchNonAppUserContacts(searchQuery)
        }

        @JvmStatic
        fun updateUserConnectionStatus(socialConnectionStatus: String, userGUid: String) {
            getContactDatabase().updateSocialConnectionStatus(socialConnectionStatus, userGUid)
        }
    }

    /**
     * Every phone entry yields exactly one row; only entries whose number appears in the response
     * get the app-user fields. If two response objects share a mobileNumber, the later one wins. A
     * missing key or a non-object artwork throws from org.json and fails the page's stream.
     */
    private fun buildItems(contacts: JSONArray, phoneEntries: List<ContactEntry>): List<ContactsDBModel> {
        val contactsMap = HashMap<String, JSONObject>()
        for (i in 0 until contacts.length()) {
            val contactItem = contacts[i] as JSONObject
            contactsMap[contactItem.getString("mobileNumber")] = contacts[i] as JSONObject
        }

        val contactItems = ArrayList<ContactsDBModel>()

        for (phoneEntry in phoneEntries) {
            val contact = contactsMap[phoneEntry.phone()]
            // The leading 0 leaves the id for the database to assign on insert.
            val item = ContactsDBModel(0, phoneEntry.name(), phoneEntry.phone(), phoneEntry.extra(), 0, null, null, null, null, null, false, "")
            if (contact != null) {
                item.appGUserId = contact.getString("userGuid")
                // Takes the profile picture from artwork.src.
                item.appProfilePic = (contact["artwork"] as JSONObject).getString("src")
                item.mSocialConnectionStatus = contact.getString("myConnectionStatus")
                item.appUserId = contact.getInt("id")
                item.appTeamName = contact.getString("teamName")
            }
            contactItems.add(item)
        }
        return contactItems
    }

    /**
     * Same matching as buildItems, but null edges and edges without a mobile number are skipped,
     * and keys are decoded before lookup. Example: entries X and Y with one edge for X give two
     * rows, and only X's carries the team name, ids and status.
     */
    private fun buildItemsV1(syncResult: PhonebookSyncMutation.PhoneBookSyncV1, phoneEntries: List<ContactEntry>): List<ContactsDBModel> {
        val edgesMap = HashMap<String?, PhonebookSyncMutation.Edge>()
        for (edge in syncResult.edges) {
            if (edge != null) {
                val mobileNumber = edge.mobileNumber
                if (mobileNumber != null) {
                    edgesMap[dataProvider.device.decode(mobileNumber)] = edge
                }
            }
        }

        val contactItems = ArrayList<ContactsDBModel>()

        for (phoneEntry in phoneEntries) {
            val item = ContactsDBModel(0, phoneEntry.name(), phoneEntry.phone(), phoneEntry.extra(), 0, null, null, null, null, null, false, "")
            val edge = edgesMap[phoneEntry.phone()]
            if (edge != null) {
                item.appTeamName = edge.teamName
                item.appUserId = edge.id
                item.appGUserId = edge.userGuid
                item.updateConnectionStatus(edge.myConnectionStatus)
                item.appUserFullName = edge.userFullName
                // Only the first artwork is used; no artwork leaves the picture null.
                val artwork = edge.artwork.firstOrNull()
                item.appProfilePic = artwork?.src
            }
            contactItems.add(item)
        }
        return contactItems
    }

    internal fun updateStatus(status: ContactSyncStatus) {
        syncStatus = status
    }

    internal fun onSyncFinished() {
        // Only sets the preference; syncStatus is left to updateStatus.
        markSynced()
    }

    fun trackEvent(event: NewEvents) {
        EventLogger().log(event)
    }

    private fun resetSync() {
        // On logout the flag is cleared, the table wiped and the status set back to
        // WAITING_FOR_SYNC, so the next syncContacts call can start a fresh run.
        clearSynced()
        refreshContactDatabase()
        syncStatus = ContactSyncStatus.WAITING_FOR_SYNC
    }

    private fun onFollowStatus(status: FollowStatusMessage) {
        // The message's status is converted to its string form, then written to every stored row
        // with that user guid.
        val connectionStatus = SocialHelper.getUserConnectionStatusString(status.data().socialConnectionStatus)
        updateUserConnectionStatus(connectionStatus, status.data().userGuid)
    }

}
