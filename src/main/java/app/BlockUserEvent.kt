package app

import analytics.AnalyticsEvent

/** Whom the block sheet asks about. */
data class TargetUserId(val value: String)

/** The user's answer on the block sheet ("yes", "cancel"). */
data class UserSelection(val value: String)

/** The screen the block sheet was opened from. */
data class EventSource(val value: String)

/**
 * The block sheet's answer (app.PaytmPaymentHandler): a "ConfirmationPopup" of type block_user with the same keys
 * as the unblock sheet's (UnBlockUserBottomSheetContext.trackConfirmation).
 */
class BlockUserEvent(private val userId: TargetUserId, private val selection: UserSelection, private val source: EventSource) :
    AnalyticsEvent {
    override fun toMap(): Map<String, Any> = mapOf("eventName" to "ConfirmationPopup", "other_user_id" to userId.value,
        "selection" to selection.value, "source" to source.value, "confirmation_type" to "block_user")
}
