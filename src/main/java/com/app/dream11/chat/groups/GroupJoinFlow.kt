/*
 * An extension on the home activity that opens a group's join sheet: it resolves the channel url,
 * waits for the chat to connect on an io thread, then builds the sheet on the main thread with an
 * invite flow state for that url.
 */
package com.app.dream11.chat.groups

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import o.ChatDependencies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shows the join preview (GroupJoinBottomSheet) of the group the flow state names once the chat is
 * connected: its join button joins the group, and the joined group's chat goes to the listener (a
 * group the user is in opens at once).
 */
fun ReactHomeActivity.startGroupJoinFlow(flowState: FlowState, listener: IGroupJoinListener?) {
    // A chat flow state with a url uses it; otherwise the group id extra is read, and with neither
    // the function returns before connecting.
    val channelUrl = (flowState as? BaseChatFlowState)?.getChatUrl() ?: flowState.getString(BaseChatFlowState.argGroupId) ?: return
    // take(1) limits this to the first connection, so the sheet opens at most once per call;
    // connection errors end in the empty handler.
    ChatDependencies.getInstance().chatFeature.connectChat()
        .take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // The activity may finish while the chat connects, and the sheet is then not shown.
            if (!isFinishing) GroupJoinBottomSheet(this, GroupInviteFlowState(channelUrl), listener).show()
        }, {})
}
