/*
 * Sends one bar-viewed analytics event listing story items not reported before, and keeps their
 * ids in sentIds across calls, so repeating the same items sends nothing new.
 */
package o

import com.fentavio.storyly.StoryGroup as StoryItem
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import kotlinx.serialization.json.buildJsonObject as PayloadBuilder
import kotlinx.serialization.json.putJsonArray

class BarViewTracker(@JvmField val storylyTracker: StorylyTracker) {
    // Ids already reported, so each item is sent only once
    @JvmField
    var sentIds: MutableSet<String> = mutableSetOf()

    fun trackItems(items: List<StoryItem>) {
        // Duplicate ids inside one list both pass this filter, because sentIds is only updated
        // after tracking.
        val itemsToSend = items.filter {
            !sentIds.contains(it.id)
        }
        // Skipped for empty input or all-sent ids; e.g. sentIds {a} with items [a, b] sends only
        // b.
        if (itemsToSend.isNotEmpty()) {
            storylyTracker.track(
                event = AnalyticsEvent.BarViewed,
                null,
                null,
                additionalPayload = PayloadBuilder {
                    putJsonArray("sg_ids") {
                        eventsFor(StoryGroupType.Default, itemsToSend).forEach {
                            add(it)
                        }
                    }
                }
            )
            // Ids are recorded after track returns, so if track throws, a later call includes them
            // again.
            sentIds.addAll(itemsToSend.map { it.id })
        }
    }
}
