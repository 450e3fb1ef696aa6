/*
 * Tracks that the community guidelines were opened and tags the event with its source.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class ChatEventHelperTrackCommunityGuidelinesOpenedEventClosure(
    private val source: String,
    private val helper: ChatEventHelper
) : () -> Unit {

    override fun invoke() {
        track()
    }

    fun track() {
        val event = NewEvents("CommunityGuidelinesOpened", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)

        // The helper's common properties are added to the event before it goes to trackEvent.
        helper.addCommonProperties(event)
        helper.feature.trackEvent(event)
    }
}
