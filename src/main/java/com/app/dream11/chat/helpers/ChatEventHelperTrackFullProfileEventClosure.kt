/*
 * Tracks an interaction with a DM profile, recorded with its source.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

internal class ChatEventHelperTrackFullProfileEventClosure(
    private val source: String,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        val event = NewEvents("DmProfileInteracted", EventCategory.`$UNKNOWN`)
            .addProperty("source", source)
        // The helper's common properties are merged into the event before it is sent.
        helper.addCommonProperties(event)
        helper.feature.trackEvent(event)
    }
}
