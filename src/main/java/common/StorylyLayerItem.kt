/*
 * Models a story layer and the reaction it yields. A payload copies the layer's id and type from
 * the item and wraps the user's response text in a JSON object.
 */
package common

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One layer of a story item: its id and type, its box (width and height in percent of the safe
 * frame, position in pixels inside it) and its content.
 */
data class StorylyLayerItem(
    val id: String,
    val type: String,
    val width: Float,
    val height: Float,
    val position: Position,
    val content: StorylyLayerContent
) {
    data class Position(val x: Float, val y: Float)
}

/** The content of a layer; it makes the payload of a user's reaction to it. */
open class StorylyLayerContent {
    /**
     * Subclasses may override this, and the nullable return lets them give no payload. The base
     * always returns one: for example, response "yes" gives data {"response":"yes"}.
     */
    open fun createPayload(item: StorylyLayerItem, response: String): ReactionPayload? =
        ReactionPayload(item.id, item.type, buildJsonObject { put("response", response) })
}

/** A user's reaction to a layer, as it is sent on. */
data class ReactionPayload(val layerId: String, val layerType: String, val data: JsonObject)
