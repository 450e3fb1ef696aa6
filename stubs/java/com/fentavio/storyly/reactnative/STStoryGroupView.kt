/* Replacement for the stories library's React Native custom story-group view (not served here), written for this
 * build: the view the app's group view factory (app/StoryGroupViewFactory) creates; JS adds its own view into it. */
package com.fentavio.storyly.reactnative

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.config.styling.group.StoryGroupView

/** Holds the view JS renders for a group, and reports each group bound to it through onViewUpdate. */
class STStoryGroupView(context: Context, defStyleAttr: Int, defStyleRes: Int) : StoryGroupView(context) {
    var onViewUpdate: ((STStoryGroupView, StoryGroup?) -> Unit)? = null

    private val holder = FrameLayout(context, null, defStyleAttr, defStyleRes)

    init {
        addView(holder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The container the custom view goes into. */
    fun customViewHolder(): ViewGroup? = holder

    override fun populateView(storyGroup: StoryGroup?) {
        onViewUpdate?.invoke(this, storyGroup)
    }
}
