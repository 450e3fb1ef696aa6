/*
 * Routes a message-button tap by connection status and channel. A block in either direction shows
 * a warning, an existing channel opens the chat flow, and otherwise the request form flow opens. A
 * busy flag drops further taps until reset is called, so the caller must call reset once the
 * action finishes.
 */
package common

import android.content.Context
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.FlowState

/** A tap on a user's message button: who, the relation and the DM channel (if one exists), and who handles it. */
data class MessageButtonRequest(
    val connectionStatus: MyConnectionStatus?,
    val channelUrl: String?,
    val teamName: String?,
    val teamId: Int,
    val userGuid: String?,
    val extraParams: Map<String, Any?>?,
    val clickHandler: MessageButtonHelper.MessageButtonClickHandler,
    val context: Context?,
    val sourceOfRevelation: String,
    val sourceName: String
)

/**
 * The message button of a user row: an existing DM opens; with no DM yet the message request
 * form opens; a blocked relation only warns.
 */
class MessageButtonHelper {
    interface MessageButtonClickHandler {
        fun openDMChat(state: FlowState)
        fun openMessageRequestForm(state: FlowState)
        fun showWarning(msg: String)
        fun showError(errorModel: ErrorResult)
        fun showProgressBar(show: Boolean)
    }

    /**
     * Set on the first tap and cleared only by reset; without reset, every later tap is ignored.
     */
    private var handling = false

    fun handle(messageButtonRequest: MessageButtonRequest) {
        if (handling) return
        handling = true
        val handler = messageButtonRequest.clickHandler
        when {
            // Blocking is checked before the channel, so a blocked user with an existing DM still
            // gets only the warning.
            messageButtonRequest.connectionStatus == MyConnectionStatus.BLOCK ||
                messageButtonRequest.connectionStatus == MyConnectionStatus.BLOCKED_BY ->
                handler.showWarning("You can't message ${messageButtonRequest.teamName ?: "this user"}")
            // An empty channel URL counts as no DM and leads to the request form.
            !messageButtonRequest.channelUrl.isNullOrEmpty() ->
                handler.openDMChat(OneToOneChatFlowState(messageButtonRequest.channelUrl, false, messageButtonRequest.sourceName))
            else -> handler.openMessageRequestForm(
                MessageRequestFormFlowstate(messageButtonRequest.teamId, messageButtonRequest.sourceName, messageButtonRequest.sourceOfRevelation))
        }
    }

    /** Ready for the next tap. */
    fun reset() {
        handling = false
    }
}
