/*
 * Passes each analytics event of the stories library, with its story group, story id and extra
 * JSON payload (any of which may be null), straight to the sender function given at construction.
 * The top-level helper maps a list of story groups to JSON primitives of their ids, in list order.
 */
package o

import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends the stories library's analytics events, with the story group and story id they concern (if
 * any) and an extra payload, to its sender.
 */
class StorylyTracker(private val sender: (AnalyticsEvent, StoryGroup?, String?, JsonObject?) -> Unit) {
    fun track(event: AnalyticsEvent, storyGroup: StoryGroup?, storyId: String?, additionalPayload: JsonObject?) =
        sender(event, storyGroup, storyId, additionalPayload)
}

/** The payload entries for story groups of a type: their ids. */
fun eventsFor(type: StoryGroupType, items: List<StoryGroup>): List<JsonElement> = items.map { JsonPrimitive(it.id) }
