package com.app.dream11.chat.groups

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import common.GroupJoinPresenterFactory
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Opens the join preview of the group the flow state names through its presenter (GroupJoinPresenter)
 * and joins it as the preview's join button does (the preview sheet, GroupJoinBottomSheet, is not in
 * the build yet); the joined group's chat goes to the listener. A group the user is in opens at once.
 */
fun ReactHomeActivity.startGroupJoinFlow(flowState: FlowState, listener: IGroupJoinListener?) {
    val channelUrl = (flowState as? BaseChatFlowState)?.getChatUrl() ?: flowState.getString(BaseChatFlowState.argGroupId) ?: return
    val presenter = GroupJoinPresenterFactory.instance().invoke()
    var events: Disposable? = null
    events = presenter.onResume({}, {}, {}, {}, {}, {}, { event ->
        when ((event as? ViewEvent)?.type) {
            GroupJoinPresenter.MEMBER_LIST -> presenter.onJoinRequested()
            GroupJoinPresenter.OPEN_GROUP_CHAT -> {
                events?.dispose()
                presenter.onDestroy()
                (event.data as? GroupChatFlowState)?.let { listener?.onGroupJoin(it) }
            }
        }
    })
    presenter.chatFeature.connectChat()
        .take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ presenter.onStart(GroupInviteFlowState(channelUrl)) }, {})
}
