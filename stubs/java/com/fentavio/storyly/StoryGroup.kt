/* Replacement for the stories library's story group (not served here), written for this build: the group a
 * story-group view shows, as the app's custom group view factory (app/StoryGroupViewFactory) hands it to JS. */
package com.fentavio.storyly

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** One story group: its id, title and icon. */
class StoryGroup(val id: String, val title: String, val iconUrl: String? = null) {
    /** The group as JS reads it. */
    fun toWritableMap(): WritableMap = Arguments.createMap().apply {
        putString("id", id)
        putString("title", title)
        putString("iconUrl", iconUrl)
    }
}
