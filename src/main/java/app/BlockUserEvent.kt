/*
 * Built from the sheet's user id, selection and source, and maps them to a fixed ConfirmationPopup
 * event that AnalyticsEventSender can send.
 */
package app

import analytics.AnalyticsEvent
import analytics.OtherUserIdProperty
import analytics.SourceProperty
import o.Selection

/**
 * The block sheet's answer (app.PaytmPaymentHandler): a "ConfirmationPopup" of type block_user with the same keys
 * as the unblock sheet's (UnBlockUserBottomSheetContext.trackConfirmation).
 */
class BlockUserEvent(private val userId: OtherUserIdProperty, private val selection: Selection, private val source: SourceProperty) :
    AnalyticsEvent {
    /**
     * confirmation_type is constant; the other three values come from the value fields of their
     * wrappers.
     */
    override fun toMap(): Map<String, Any> = mapOf("eventName" to "ConfirmationPopup", "other_user_id" to userId.value,
        "selection" to selection.value, "source" to source.value, "confirmation_type" to "block_user")
}
