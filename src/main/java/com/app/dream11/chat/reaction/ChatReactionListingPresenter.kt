/*
 * Shows a paged list of the users who reacted to a chat message, using the reaction data held in
 * the flow state. initializeVM puts the user ids of every reaction into one ordered list, with the
 * current user first. postPageVM then starts the first fetch. Each fetch takes a 20-id slice
 * chosen by pageNo, loads user details on the io scheduler and appends the item VMs on the UI
 * scheduler; pageNo advances only after a successful load. Row taps arrive through
 * IChatReactionUserItemHandler and turn into view events or listener calls, and a failure on the
 * first page is also sent as an analytics event.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.FlowState
import common.BasePresenter
import o.ChannelInfo
import o.DmType as ChannelType
import o.ErrorCode
import o.ErrorMessage
import common.ErrorResult
import common.MessageButtonHelper
import o.MessageId as MessageRef
import o.ReactionId as ReactionKeyInfo
import common.ResourceProvider
import o.SenderId as SenderInfo
import common.SocialFeature
import o.ReactionBottomSheetTabLoadFailedEvent as TabLoadFailedEvent
import common.ViewEvent
import common.ioScheduler
import common.runInBackground
import common.uiScheduler

class ChatReactionListingPresenter(
        val socialFeature: SocialFeature,
        val resourceProvider: ResourceProvider
) : BasePresenter<ChatReactionListingVM>(), PaginationRecyclerView.PaginationListener,
        IChatReactionUserItemHandler {

    /**
     * Set through setListener; while it is null, the remove and dismiss calls are silently
     * skipped.
     */
    private var listener: IChatReactionBottomSheetListener? = null

    /**
     * Codes for the events posted through postDataViewEvent; the view branches on these ints.
     */
    companion object {
        const val SHOW_ERROR = 0
        const val MESSAGE_BUTTON_CLICK = 1
        const val SHOW_WARNING_MESSAGE = 2
        const val OPEN_USER_PROFILE = 3
        const val OPEN_MESSAGE_REQUEST_FORM = 4
        const val OPEN_DM_CHAT = 5
    }

    /**
     * Page numbers start at 1 and advance only in onUserListFetchSuccess, so after a failure the
     * next request fetches the same page again.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Ids are appended reaction by reaction and are not deduplicated across reactions.
     */
    private val userList = arrayListOf<String>()

    override fun initializeVM(): ChatReactionListingVM {
        getReactionDataFlowState()?.forEach {
            userList.addAll(it.userIds)
            // The current user is always shown first
            if (userList.contains("${socialFeature.getUserId()}")) {
                userList.remove("${socialFeature.getUserId()}")
                userList.add(0, "${socialFeature.getUserId()}")
            }
        }

        return ChatReactionListingVM(this)
    }

    override fun postPageVM(vm: ChatReactionListingVM) {
        super.postPageVM(vm)
        // The first fetch waits until the VM is posted, because doOnSubscribe writes to pageVM.
        fetchUserInfoList()
    }

    fun getReactionDataFlowState(): ArrayList<ChatReactionModel>? {
        return (flowState as? ChatReactionUserListingFlowState)?.reactions
    }

    fun setListener(listener: IChatReactionBottomSheetListener?) {
        this.listener = listener
    }

    fun isDMChannel(): Boolean {
        return (flowState as? ChatReactionUserListingFlowState)?.isDM ?: false
    }

    fun fetchUserInfoList() {
        val userIdListForPage = getUserListForPage()

        // With no reaction data the slice is empty, so nothing is requested and the loading flags
        // stay unchanged.
        if (userIdListForPage.isEmpty()) return
        compositeDisposable.add(
                socialFeature.fetchReactionUserDetails(userIdListForPage)
                        .doOnSubscribe {
                            // The first page shows the full-screen loader, and later pages show
                            // the pagination footer instead.
                            pageVM.isLoading.set(pageNo == 1)
                            pageVM.paginationVM.setLoading(pageNo > 1)
                            pageVM.hasError.set(false)
                        }
                        .subscribeOn(ioScheduler())
                        .observeOn(uiScheduler())
                        .subscribe({ onUserListFetchSuccess(it) },
                                { throwable -> onUserListFetchFailure(throwable) })
        )
    }

    // Slice of the user ids that belongs to the current page
    fun getUserListForPage() =
            if (userList.size <= pageNo * pageSize) {
                // With 45 ids, page 3 gives 45 <= 60, so this returns subList(40, 45), which holds
                // 5 ids. The result is a view over userList, not a copy.
                userList.subList(pageNo * pageSize - pageSize, userList.size)
            } else {
                // With 45 ids, page 2 takes this branch and returns subList(20, 40).
                userList.subList(pageNo * pageSize - pageSize, pageNo * pageSize)
            }

    /**
     * With 45 ids, this is true after page 2 (45 > 40) and false after page 3 (45 > 60).
     */
    private fun hasNextPage(pageNo: Int) = userList.size > (pageNo * pageSize)

    fun onUserListFetchSuccess(data: ReactionUserDetailsQuery.Data) {
        pageVM.isLoading.set(false)
        pageVM.paginationVM.setLoading(false)
        val userList = mapToReactionUserItemVM(data.reactionUserDetails)
        pageVM.userList.addAll(userList)
        // This is checked with pageNo before the increment, so it asks whether any ids remain
        // beyond the page just loaded.
        pageVM.isPaginationEnabled.set(hasNextPage(pageNo))
        pageNo++
    }

    fun onUserListFetchFailure(it: Throwable) {
        val errorModel = socialFeature.getErrorModel(it)
        pageVM.isLoading.set(false)
        pageVM.paginationVM.setLoading(false)
        // If no rows are loaded yet, the full error state is shown; otherwise a transient
        // SHOW_ERROR event is posted and the rows already loaded stay.
        if (pageVM.userList.isEmpty()) pageVM.hasError.set(true)
        else postDataViewEvent(
                ViewEvent(SHOW_ERROR, socialFeature.mapError(it))
        )

        // pageNo stays at 1 until a page succeeds, so only failures that leave the list empty of
        // loaded pages are tracked.
        if (pageNo == 1) {
            sendTabLoadFailedEvent(errorModel.error.httpCode, errorModel.error.msgText)
        }
    }

    fun mapToReactionUserItemVM(list: List<ReactionUserDetailsQuery.ReactionUserDetail?>?): List<ChatReactionUserItemVM> {
        val isDMChannel = isDMChannel()
        val userId = socialFeature.getUserId()
        val userList = arrayListOf<ChatReactionUserItemVM>()
        // In a non-DM channel, the first reaction's key is used for every row.
        val key = getReactionDataFlowState()?.firstOrNull()?.key
        val isHaptikEnabled = socialFeature.isHaptikEnabled()

        list?.forEach {
            it?.let { reactionUserDetail ->
                // In a DM each user may have reacted with a different reaction
                val keyInfo = if (isDMChannel) {
                    getReactionDataFlowState()?.firstOrNull {
                        it.userIds.contains(reactionUserDetail.id)
                    }?.key
                } else key

                // getUserId is turned into a string because the server returns ids as strings.
                val isLoggedInUser = "$userId" == reactionUserDetail.id
                val userTeamName = if (isLoggedInUser) resourceProvider.getString(R.string.you) else reactionUserDetail.teamName
                val user = ChatReactionUserItemVM(
                        reactionUserDetail.id.toIntOrNull(),
                        reactionUserDetail.userGuid,
                        reactionUserDetail.profilePicUrl,
                        reactionUserDetail.teamName,
                        userTeamName,
                        reactionUserDetail.userFullName,
                        isLoggedInUser,
                        keyInfo,
                        isHaptikEnabled,
                        isDMChannel,
                        this
                )
                // Within this batch, the logged-in user's row is placed first whatever order the
                // server returned.
                if (isLoggedInUser) userList.add(0, user)
                else userList.add(user)
            }
        }
        return userList
    }

    override fun onRequestNextPage() {
        fetchUserInfoList()
    }

    /**
     * Returns 0L when the flow state is missing or of another type.
     */
    fun getMessageId() = (flowState as? ChatReactionUserListingFlowState)?.messageId ?: 0L

    fun getChannelUrl() = (flowState as? ChatReactionUserListingFlowState)?.channelUrl

    fun getSenderId() = (flowState as? ChatReactionUserListingFlowState)?.senderId

    override fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM) {
        // Without a userGuid, no request is made and the tap does nothing.
        itemVM.userGuid?.let {
            compositeDisposable.add(
                    socialFeature.fetchChannelAndConnectionInfo(it)
                            .doOnSubscribe { showHideProgressBar(true) }
                            .subscribeOn(ioScheduler())
                            .observeOn(uiScheduler())
                            .doOnSuccess { showHideProgressBar(false) }
                            .doOnError { showHideProgressBar(false) }
                            .subscribe({ data ->
                                postDataViewEvent(ViewEvent(MESSAGE_BUTTON_CLICK, Pair(data.startChat, itemVM)))
                            }, { error ->
                                postDataViewEvent(
                                        ViewEvent(SHOW_ERROR, socialFeature.mapError(error))
                                )
                            })
            )
        }

    }

    override fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM) {
        // The row is removed first, so the listener receives the count that remains; a null
        // reactionKey is passed on as an empty string.
        pageVM.userList.remove(itemVM)
        listener?.removeReaction(itemVM.reactionKey.orEmpty(), pageVM.userList.size)
        if (pageVM.userList.isEmpty()) listener?.dismissBottomSheet()
    }

    override fun onProfileClicked(userId: Int?) {
        val state = ProfileHolderFlowState(
                userId = userId,
                eventName = "reaction_bottom_sheet"
        )
        postDataViewEvent(ViewEvent(OPEN_USER_PROFILE, state))
        listener?.dismissBottomSheet()
    }

    /**
     * Turns MessageButtonHelper callbacks into view events for the view, and shows or hides the
     * progress bar directly.
     */
    val messageButtonClickHandler = object : MessageButtonHelper.MessageButtonClickHandler {
        override fun openDMChat(state: FlowState) {
            postDataViewEvent(ViewEvent(OPEN_DM_CHAT, state))

        }

        override fun openMessageRequestForm(state: FlowState) {
            postDataViewEvent(ViewEvent(OPEN_MESSAGE_REQUEST_FORM, state))
        }

        override fun showWarning(msg: String) {
            postDataViewEvent(ViewEvent(SHOW_WARNING_MESSAGE, msg))

        }

        override fun showError(errorModel: ErrorResult) {
            postDataViewEvent(ViewEvent(SHOW_ERROR, errorModel))
        }

        override fun showProgressBar(show: Boolean) {
            showHideProgressBar(show)
        }
    }

    fun sendTabLoadFailedEvent(errorCode: Int, errorMessage: String) {
        // A DM has no single reaction key, so the event carries an empty key in that case.
        val reactionKey = if (!isDMChannel())
            getReactionDataFlowState()?.firstOrNull()?.key
        else null

        // Only building and sending the event runs off the calling thread; reactionKey is computed
        // beforehand.
        runInBackground {
            val channelUrl = getChannelUrl() ?: ""
            val channelInfo = ChannelInfo(channelUrl)
            val messageId = MessageRef(getMessageId())
            // A missing or non-numeric sender id is sent as -1.
            val senderId = SenderInfo(getSenderId()?.toLongOrNull() ?: -1)
            val reactionKeyInfo = ReactionKeyInfo(reactionKey ?: "")
            val channelType = ChannelType(isDMChannel())
            socialFeature.trackEvent(TabLoadFailedEvent(
                    channelInfo,
                    ErrorCode(errorCode.toString()),
                    ErrorMessage(errorMessage),
                    channelType,
                    messageId,
                    reactionKeyInfo,
                    senderId
            ))
        }
    }
}
