/*
 * Carries an image path, the target channel, and an optional caption and title as FlowState
 * extras. The getters read these back from the extras, so an absent path, channel or message reads
 * as an empty string and an absent title reads as null.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens the crop-and-caption screen for an image about to be sent into a chat. */
class CropShareImageFlowState @JvmOverloads constructor(imagePath: String, channelUrl: String, message: String = "", screenTitle: String? = null) :
    FlowState(FlowStates.CHAT_SHARE_CROP_IMAGE) {
    init {
        putExtra(ARG_IMAGE_PATH, imagePath)
        // Stored under BaseChatFlowState's group id key, so this state shares that key with the
        // chat window states.
        putExtra(BaseChatFlowState.argGroupId, channelUrl)
        putExtra(ARG_MESSAGE, message)
        // The title is stored only when given, so screenTitle stays null rather than holding a
        // default.
        if (screenTitle != null) putExtra(ARG_TITLE, screenTitle)
    }

    val message: String get() = getString(ARG_MESSAGE) ?: ""
    val screenTitle: String? get() = getString(ARG_TITLE)

    val imagePath: String get() = getString(ARG_IMAGE_PATH) ?: ""
    val channelUrl: String get() = getString(BaseChatFlowState.argGroupId) ?: ""

    companion object {
        const val ARG_IMAGE_PATH = "imagePath"
        const val ARG_MESSAGE = "message"
        const val ARG_TITLE = "title"
    }
}
