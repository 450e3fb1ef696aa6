/*
 * Tracks a tap on the create-contest button, recording the source and the current channel URL.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class ChatEventHelperTrackCreateContestButtonTappedEventClosure(
    private val source: String,
    private val helper: ChatEventHelper,
    private val isAdmin: Boolean?
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        val event = NewEvents("Create a Contest Button Tapped", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)
            .addProperty("channelUrl", helper.chatChannel?.channelUrl)
        // isAdmin is added only when it is known, so a null flag leaves the property out.
        // addCommonProperties is not called for this event.
        isAdmin?.let { event.addProperty("isAdmin", it) }

        helper.feature.trackEvent(event)
    }
}
