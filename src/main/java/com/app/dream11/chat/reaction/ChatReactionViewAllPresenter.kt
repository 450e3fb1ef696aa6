/*
 * Backs a bottom sheet that lists every reaction on one chat message. It reads the message id,
 * channel, sender and reaction list from the flow state. It builds a view model that hides tabs in
 * DM channels and sends a loaded analytics event once that view model is posted. Building the tabs
 * fills the view model's total count. Removing a reaction lowers that count, posts an UPDATE_COUNT
 * view event and forwards the removal to the listener.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.chat.chatReactionMap
import com.app.dream11Pro.R
import common.BasePresenter
import o.ReactionBottomSheetPayload as BottomSheetLoadedEvent
import o.ChannelInfo
import common.MessageInfo
import common.ReactionKeyInfo
import common.ReactionTabSelectedEvent
import common.ResourceProvider
import common.SenderIdParser
import common.SenderInfo
import common.SocialFeature
import common.ViewDispatcher
import common.ViewEvent

class ChatReactionViewAllPresenter(val socialFeature: SocialFeature, val resourceProvider: ResourceProvider) :
    BasePresenter<ReactionViewAllBottomSheetVM>(), IReactionBottomSheetHandler, IChatReactionBottomSheetListener {

    /**
     * Codes for ViewEvent: DISMISS_BOTTOM_SHEET is sent with null data, and UPDATE_COUNT is sent
     * with a (key, index) pair after a removal.
     */
    companion object {
        const val DISMISS_BOTTOM_SHEET: Int = 0
        const val UPDATE_COUNT: Int = 1
    }

    private var listener: IReactionBottomSheetListener? = null

    override fun initializeVM() = ReactionViewAllBottomSheetVM(resourceProvider, this, !isDMChannel())

    override fun postPageVM(pageVM: ReactionViewAllBottomSheetVM) {
        super.postPageVM(pageVM)
        sendBottomSheetLoadedEvent()
    }

    /**
     * Makes one tab per reaction, using the chatReactionMap icon or the placeholder drawable. It
     * sums the user counts into pageVM.count, so lists of 2 and 3 users give 5. pageVM must
     * already be posted.
     */
    fun getReactionTabs(): ArrayList<ReactionTabVM> {
        val items: ArrayList<ReactionTabVM> = arrayListOf()
        var count = 0
        getChatReactionList().forEach {
            count += it.userIds.size
            items.add(ReactionTabVM(it.key, chatReactionMap[it.key] ?: R.drawable.drawable_reaction_place_holder_circle,
                it.userIds.size))
        }
        pageVM.count.set(count)
        return items
    }

    fun setListener(listener: IReactionBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * These getters return default values when the flow state is not a
     * ChatReactionViewAllBottomSheetFlowState.
     */
    fun getChatReactionList(): ArrayList<ChatReactionModel> = (flowState as? ChatReactionViewAllBottomSheetFlowState)?.reactionModelList ?: arrayListOf()

    fun getMessageId(): Long = (flowState as? ChatReactionViewAllBottomSheetFlowState)?.messageId ?: 0L

    fun isDMChannel(): Boolean = (flowState as? ChatReactionViewAllBottomSheetFlowState)?.isDMChannel ?: false

    fun getChannelUrl(): String = (flowState as? ChatReactionViewAllBottomSheetFlowState)?.channelUrl ?: ""

    fun getSenderId(): String = (flowState as? ChatReactionViewAllBottomSheetFlowState)?.senderId ?: ""

    override fun onCancelClicked() {
        postViewEvent(
            ViewEvent(
                DISMISS_BOTTOM_SHEET, null
            )
        )
    }

    override fun dismissBottomSheet() {
        postViewEvent(
            ViewEvent(
                DISMISS_BOTTOM_SHEET, null
            )
        )
    }

    override fun removeReaction(key: String, index: Int) {
        // The count is lowered only when it holds a value, which keeps it in step with the total
        // from getReactionTabs.
        pageVM.count.get()?.let { pageVM.count.set(it - 1) }
        postViewEvent(
            ViewEvent(
                UPDATE_COUNT, Pair(key, index)
            )
        )
        listener?.removeReaction(getMessageId(), key)
    }

    fun sendBottomSheetLoadedEvent() {
        ViewDispatcher.dispatch {
            socialFeature.trackEvent(
                BottomSheetLoadedEvent(
                    ChannelInfo(getChannelUrl()),
                    o.MessageRef(getMessageId()),
                    o.SenderInfo((SenderIdParser.parseSenderId(getSenderId())?.toLong()) ?: -1)
                )
            )
        }
    }

    fun sendTabSelectedEvent(reactionKey: String?) {
        // Tab events are tracked only outside DM channels, which matches the tabs being hidden
        // there.
        if (!isDMChannel()) {
            ViewDispatcher.dispatch {
                socialFeature.trackEvent(
                    ReactionTabSelectedEvent(
                        channelInfo = ChannelInfo(getChannelUrl()),
                        messageInfo = MessageInfo(getMessageId()),
                        reactionKeyInfo = ReactionKeyInfo(reactionKey ?: ""),
                        sendrInfo = SenderInfo((SenderIdParser.parseSenderId(getSenderId())?.toLong()) ?: -1)
                    )
                )
            }
        }
    }
}
