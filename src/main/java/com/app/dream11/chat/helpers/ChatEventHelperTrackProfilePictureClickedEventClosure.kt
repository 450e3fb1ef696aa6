/*
 * When invoked, builds a ProfilePictureClicked event with the source, viewed user id and current
 * time, adds the helper's common properties, then tracks it.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import o.TimeProvider

internal class ChatEventHelperTrackProfilePictureClickedEventClosure(
    private val source: String,
    private val userId: Int,
    private val chatEventHelper: ChatEventHelper
) : () -> Unit {

    override fun invoke() {
        trackProfilePictureClicked()
    }

    private fun trackProfilePictureClicked() {
        val pbpEvent = NewEvents("ProfilePictureClicked", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)
            .addProperty("useridviewed", userId)
            .addProperty("timestamp", TimeProvider.currentTimeMillis())
        // Common properties must be added before trackEvent so that they are part of the event
        // that is sent.
        chatEventHelper.addCommonProperties(pbpEvent)
        chatEventHelper.feature.trackEvent(pbpEvent)
    }
}
