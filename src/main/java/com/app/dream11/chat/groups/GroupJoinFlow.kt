package com.app.dream11.chat.groups

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ChatDependencies

/**
 * Joins the group the flow state names and hands the joined group's chat to the listener. (The
 * join preview sheet, GroupJoinBottomSheet, is not in the build yet: the join happens directly.)
 */
fun ReactHomeActivity.startGroupJoinFlow(flowState: FlowState, listener: IGroupJoinListener?) {
    val channelUrl = (flowState as? BaseChatFlowState)?.getChatUrl() ?: flowState.getString(BaseChatFlowState.argGroupId) ?: return
    val chatFeature = ChatDependencies.getInstance().chatFeature
    chatFeature.connectChat()
        .flatMap { chatFeature.getGroupById(channelUrl) }
        .flatMap { it.joinChannel() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ joined -> if (joined) listener?.onGroupJoin(GroupChatFlowState(channelUrl)) }, {})
}
