/* Replacement for the stories library's custom story-group view base (not served here), written for this build. */
package com.fentavio.storyly.config.styling.group

import android.content.Context
import android.widget.FrameLayout
import com.fentavio.storyly.StoryGroup

/** A view that shows one story group; the library binds a group (or none) to it. */
abstract class StoryGroupView(context: Context) : FrameLayout(context) {
    abstract fun populateView(storyGroup: StoryGroup?)
}
