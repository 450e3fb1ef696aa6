/*
 * A deferred action that, when invoked, turns a phone book sync failure into a PhonebookSyncFailed
 * analytics event and hands it to the ContactSyncManager. Because it holds the throwable and the
 * manager, it can be passed wherever a function with no arguments is expected.
 */
package o

import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

class PhonebookSyncFailedLogger(private val throwable: Throwable, private val manager: ContactSyncManager) : () -> Unit {
    /**
     * Only ErrorModel failures are reported; any other throwable is ignored.
     */
    override fun invoke() {
        // The is-check smart-casts throwable, which is what lets the lines below read its error
        // field.
        if (throwable is ErrorModel) {
            // The failure event carries the message text, the HTTP code and the message, each as a
            // separate property.
            val events = NewEvents("PhonebookSyncFailed", EventCategory.`$UNKNOWN`)
            events.addProperty("error_message", throwable.error.msgText)
            events.addProperty("errorCode", throwable.error.httpCode)
            events.addProperty("errorMessage", throwable.error.message)
            manager.trackEvent(events)
        }
    }
}
