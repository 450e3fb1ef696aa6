package o

import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends the stories library's analytics events, with the story group and story they concern (if
 * any) and an extra payload, to its sender.
 */
class StorylyTracker(private val sender: (AnalyticsEvent, StoryItem?, StoryItem?, JsonObject?) -> Unit) {
    fun track(event: AnalyticsEvent, storyGroup: StoryItem?, story: StoryItem?, additionalPayload: JsonObject?) =
        sender(event, storyGroup, story, additionalPayload)
}

/** The payload entries for story groups of a type: their ids. */
fun eventsFor(type: StoryGroupType, items: List<StoryItem>): List<JsonElement> = items.map { JsonPrimitive(it.id) }
