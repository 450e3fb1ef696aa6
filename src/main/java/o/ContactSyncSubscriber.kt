/*
 * Pulls raw contact pages one at a time, syncs each page through ContactSyncManager, and reports
 * the results to the manager's progress subject and as React events. Each page's synced contacts
 * are split by dream11UserId and added to running counters held in this subscriber. After a page,
 * the subscriber either asks for the next page or, once completion is flagged, sets the final
 * status, sends completion and analytics events and completes the progress subject. Sync failures
 * send an error event and go through onError, which sets the error status and runs
 * ContactSyncErrorTask.
 */
package o

import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.social.contactsync.features.ContactSyncStatus
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class ContactSyncSubscriber(private var isCompleted: Boolean,
                            private val manager: ContactSyncManager,
                            private var dream11ContactCount: Int,
                            private var currentCount: Int,
                            private val event: NewEvents, private val startTime: Long) :
        RequestSubscriber<List<RawContact>>() {

    /**
     * The atomic references are read once, with null giving false or 0. contactCount seeds
     * dream11ContactCount and pageCount seeds currentCount, so later changes to the references are
     * not seen here.
     */
    constructor(isCompleted: AtomicReference<Boolean?>, manager: ContactSyncManager, pageCount: AtomicReference<Int?>,
                contactCount: AtomicReference<Int?>, event: NewEvents, startTime: Long) :
            this(isCompleted.get() ?: false, manager, contactCount.get() ?: 0, pageCount.get() ?: 0, event, startTime)

    override fun onStart() {
        // Asks for a single page; the next request is made only after that page's sync succeeds,
        // so one page is in flight at a time.
        request(1)
    }

    override fun onNext(rawContactsList: List<RawContact>?) {
        if (rawContactsList == null) {
            return
        }
        // An empty page is the end signal, but it is still passed to syncContacts so the
        // completion branch runs inside the success callback.
        if (rawContactsList.isEmpty()) {
            isCompleted = true
        }
        ContactSyncManager.syncContacts(manager, rawContactsList).subscribe({ syncedContactList ->
            val nonDream11Contacts = ArrayList<SyncedContact>()
            val dream11Contacts = ArrayList<SyncedContact>()
            syncedContactList.forEach { syncedContact ->
                if (syncedContact.dream11UserId > 0) {
                    dream11Contacts.add(syncedContact)
                } else {
                    nonDream11Contacts.add(syncedContact)
                }
            }

            // Update dream11 and total contact counts
            dream11ContactCount += dream11Contacts.size
            // For example, from zero, a page of 50 synced contacts with 12 matched gives
            // currentCount 50 and dream11ContactCount 12.
            currentCount += syncedContactList.size

            // Emit progress
            manager.progressSubject?.onNext(SyncProgress(nonDream11Contacts, dream11Contacts, currentCount))

            // Send ContactSyncProgress event
            ReactEvent("CONTACT_SYNC_PROGRESS").run {
                val progressMap = WritableNativeMap()
                progressMap.putArray("dream11Contacts", dream11Contacts.toReactArray())
                progressMap.putArray("nonDream11Contacts", nonDream11Contacts.toReactArray())
                progressMap.putInt("currentCount", currentCount)
                progressMap.putInt("totalCount", manager.totalContacts)
                EventMeasurer.send(this, EventData.Payload.MapPayload(progressMap), isCompleted)
            }
            if (isCompleted) {
                // Update status
                manager.updateStatus(ContactSyncStatus.SYNC_COMPLETED)

                manager.onSyncFinished()
                // Stop the progress event and send ContactSyncComplete event
                ReactEvent("CONTACT_SYNC_PROGRESS").run { EventMeasurer.stop(this) }
                EventMeasurer.send(ReactEvent("CONTACT_SYNC_COMPLETE"),
                        EventData.Payload.MapPayload(HashMap<String, Serializable>()))

                event.run {
                    // Add properties to analytics event
                    addProperty("timeSpent", (Date().time - startTime) / 1000)
                    addProperty("SizeOfPhonebook", currentCount)
                    addProperty("contactsondream11", dream11ContactCount)
                    Analytics.trackEvent(contactSyncManager = manager, event = this)
                }

                // Complete the progress
                manager.progressSubject?.onNext(SyncProgress(count = manager.totalContacts))
                manager.progressSubject?.onComplete()
            }
            if (!isCompleted) {
                // When completion is flagged, no further page is requested.
                request(1)
            }
        }) { error ->
            ReactEvent("CONTACT_SYNC_ERROR").run {
                val errorMap = WritableNativeMap()
                // ErrorModel supplies both message and code; any other throwable gives only its
                // message.
                if (error is ErrorModel) {
                    errorMap.putString("message", error.error.message)
                    errorMap.putString("code", error.error.code)
                } else {
                    errorMap.putString("message", error.message)
                }
                EventMeasurer.send(this, EventData.Payload.MapPayload(errorMap))
            }
            // The error event is sent before the shared error handling runs.
            this.onError(error)
        }
    }

    override fun onComplete() {
        // Only sets the flag; the completion events are sent only from a sync callback in onNext
        // that reads it.
        isCompleted = true
    }

    override fun onError(error: Throwable?) {
        error?.printStackTrace()
        manager.run {
            updateStatus(ContactSyncStatus.SYNC_ERROR)
            // The progress subject is failed only for a non-null error, while the status update
            // and error task run either way.
            if (error != null) {
                progressSubject?.onError(error)
                progressSubject?.onComplete()
            }
            common.TaskRunner.run(ContactSyncErrorTask(error, manager))
        }
    }


}
