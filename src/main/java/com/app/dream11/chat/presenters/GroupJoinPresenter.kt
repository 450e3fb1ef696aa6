/*
 * Drives a screen where a user previews and joins a group chat from an invite. Building the view
 * model starts a lookup of the invite's channel. Members already in the group go straight to it,
 * while others see a member preview and the channel is kept for a later join request. Results
 * reach the view as posted view events.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.model.ErrorModel
import o.ActionChannelEvent
import o.ActionInfo
import io.reactivex.schedulers.Schedulers
import common.BasePresenter
import o.ChannelEvent
import o.ChannelInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import common.runInBackground
import common.ViewEvent

class GroupJoinPresenter constructor(val chatFeature: IChatFeature) : BasePresenter<GroupJoinVM>(), GroupJoinVM.GroupJoinHandler {

    /**
     * Codes for the view events posted to the view: one carries the member preview, the other asks
     * to open a group chat.
     */
    companion object {
        val MEMBER_LIST = 1
        const val OPEN_GROUP_CHAT = 2
    }

    private val MAX_PARTICIPANT_LIST = 3
    /**
     * Set only when the preview is shown, so it stays null for users already in the group or after
     * a failed lookup.
     */
    var groupChannel: IChatChannel? = null

    override fun initializeVM(): GroupJoinVM {
        val pageVM = GroupJoinVM(this)
        // Only the two invite flow states carry a chat URL; for any other state the view model is
        // returned with nothing loaded.
        if (flowState is GroupInvitePopupFlowState)
            loadGroupChannel((flowState as GroupInvitePopupFlowState).chatUrl, pageVM)
        if (flowState is GroupInviteFlowState)
            loadGroupChannel((flowState as GroupInviteFlowState).chatUrl, pageVM)
        return pageVM
    }

    fun loadGroupChannel(url: String, pageVM: GroupJoinVM) {
        // The loading flag is raised on subscribe and cleared on both success and error; the
        // lookup runs on the io scheduler and its result is handled on the main thread.
        compositeDisposable.add(chatFeature.getGroupById(url).doOnSubscribe { pageVM.isLoading().set(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    pageVM.isLoading().set(false)
                    if (it.hasUserJoinedThisGroup())
                        openGroup(it.channelUrl)
                    else {
                        chatFeature.trackChatEvents(ChannelEvent(ChannelInfo(it.channelUrl)))
                        groupChannel = it
                        showPreview(it)
                    }
                }, {
                    pageVM.isLoading().set(false)
                })
        )
    }

    fun showPreview(chatChannel: IChatChannel) {
        // With the maximum of 3, four members give a limit of -1 and five members give 3.
        val limit = calculateLimit(chatChannel.memberCount, MAX_PARTICIPANT_LIST)
        pageVM.memberList.addAll(chatChannel.getMembers(limit))
        pageVM.chatChannel = chatChannel
        postViewEvent(ViewEvent(MEMBER_LIST, pageVM.memberList))
    }

    // Returns -1 when the member count exceeds the maximum by exactly one, otherwise the maximum
    fun calculateLimit(memberCount: Int, maxCount: Int) = if (maxCount + 1 == memberCount) -1 else MAX_PARTICIPANT_LIST

    override fun onJoinRequested() {
        val group = groupChannel
        if (group != null)
            joinGroup(group)
    }

    fun joinGroup(groupChannel: IChatChannel) {
        // The join action is tracked as soon as the channel emits, before the success handler
        // opens the group.
        compositeDisposable.add(
                groupChannel.joinChannel().doOnSubscribe { pageVM.isLoading().set(true) }
                        .doOnNext { sendGroupJoinPreviewEvents(groupChannel.channelUrl, "join") }
                        .subscribe({
                            pageVM.isLoading().set(false)
                            openGroup(groupChannel.channelUrl)
                        }) {
                            // Only ErrorModel failures set a message; the loading flag is cleared
                            // for every error.
                            if (it is ErrorModel)
                                pageVM.errorMessage = it.error.msgText
                            pageVM.isLoading().set(false)
                        }
        )
    }

    fun sendGroupJoinPreviewEvents(groupId: String, action: String) {
        runInBackground {
            chatFeature.trackChatEvents(ActionChannelEvent(ActionInfo(action), ChannelInfo(groupId)))
        }
    }

    fun openGroup(groupId: String) {
        postViewEvent(ViewEvent(OPEN_GROUP_CHAT, GroupChatFlowState(groupId, "deeplink")))
    }
}
