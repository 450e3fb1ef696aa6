/*
 * Creates custom story group views for a React Native bridge and keeps each view in creation
 * order, so its list position serves as its index. Creation and each content update are reported
 * through callback as named events, and an update carries the index and the story group as a map.
 * addChildView uses the same index to place a view into that group view's holder.
 */
package app

import android.content.Context
import android.view.View
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.config.styling.group.StoryGroupView
import com.fentavio.storyly.reactnative.STStoryGroupView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class StoryGroupViewFactory(
    private val context: Context,
    private val defStyleAttr: Int,
    private val defStyleRes: Int
) : StoryGroupViewCreator() {
    var callback: ((event: String, storyGroupWithIndex: WritableMap?) -> Unit)? = null

    private val storyGroups: MutableList<STStoryGroupView> = mutableListOf()

    private fun onUpdateView(storyGroupView: STStoryGroupView, storylyGroup: StoryGroup?) {
        // Every view built by createView is in the list, so this is its creation position. Views
        // are never removed, so the index stays stable.
        val index = storyGroups.indexOf(storyGroupView)
        callback?.invoke(
            "onUpdateCustomView",
            Arguments.createMap().apply {
                putInt("index", index)
                putMap("storyGroup", storylyGroup?.toWritableMap())
            }
        )
    }

    override fun createView(): StoryGroupView {
        val storyGroupView = STStoryGroupView(context, defStyleAttr, defStyleRes)
        storyGroupView.onViewUpdate = ::onUpdateView
        storyGroups.add(storyGroupView)
        callback?.invoke("onCreateCustomView", null)
        return storyGroupView
    }

    // Adds the view to the holder of the story group view at the given position, if there is one.
    fun addChildView(view: View, index: Int) {
        val storyGroupView = storyGroups.getOrNull(index) ?: return
        storyGroupView.customViewHolder()?.addView(view)
    }
}
