package common

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The presenter of the pending-request components (carousel, bar, icon): loads the DM requests the
 * user was invited to from the chat server; a card opens its DM (navigation event 2), accepts it
 * (server, then the DM opens) or asks to delete it (item event 1; confirmed, it is declined on the
 * server). "View all" opens the request centre (navigation event 3).
 */
class PendingRequestPresenter(
    private val socialFeature: SocialFeature,
    private val chatFeature: IChatFeature
) : CustomViewBasePresenter<PendingRequestBinding>(), RequestCenterItemVM.RequestHandler {

    private var data: PendingRequestData? = null

    override fun initializeVM(): PendingRequestBinding =
        PendingRequestBinding { postViewEvent(ViewEvents.NavigationEvent(3, source())) }

    /** Shows the requests for the given screen; the first data loads them. */
    fun bind(data: PendingRequestData) {
        val first = this.data == null
        this.data = data
        if (first) {
            refresh()
        }
    }

    /** Loads the requests again. */
    fun refresh() {
        if (data == null) return
        compositeDisposable.add(chatFeature.connectChat()
            .flatMap { GroupListQuery(chatFeature.chatRequestListQuery, chatFeature.sendBirdDataExtractor).fetchGroupList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channelData ->
                if (channelData.event == ChannelEvent.INSERT) {
                    pageVM?.items?.clear()
                    channelData.chatChannelList?.forEachIndexed { index, channel ->
                        pageVM?.items?.add(RequestCenterItemVM(channel, this, index = index))
                    }
                }
            }, { data?.callback?.showErrorMessage(socialFeature.mapError(it)) }))
    }

    fun setChatListFilled(filled: Boolean) {
        pageVM?.chatListFilled?.set(filled)
    }

    override fun onRequestClicked(channelUrl: String) {
        postViewEvent(ViewEvents.NavigationEvent(2, OneToOneChatFlowState(channelUrl, false, source())))
    }

    override fun onRequestAcceptClicked(item: RequestCenterItemVM) {
        updateRequest(item.group.channelUrl, "accept")
        change(item, true) { guid -> socialFeature.acceptChatRequest(item.group.channelUrl, guid).map { it.acceptMessageRequestV2 == true } }
    }

    override fun onRequestRejectClicked(item: RequestCenterItemVM) {
        postViewEvent(ViewEvents.ItemEvent(1, item))
    }

    /** The user confirmed deleting the request: it is declined on the server. */
    fun onConfirmRequest(item: RequestCenterItemVM) {
        updateRequest(item.group.channelUrl, "reject")
        change(item, false) { guid -> socialFeature.declineChatRequest(item.group.channelUrl, guid).map { it.declineMessageRequestV2 == true } }
    }

    /** Records the user's choice about the request of the channel. */
    fun updateRequest(channelUrl: String, selection: String) {
        SafeExecutor.execute {
            socialFeature.trackCustomEvent("RequestActionClicked",
                mapOf("selection" to selection, "source" to source(), "channelUrl" to channelUrl))
        }
    }

    /**
     * Sends the answer to the request (by the opponent's guid, which the relationship lookup gives);
     * the card goes once the server agrees, and an accepted request's DM opens in any case.
     */
    private fun change(item: RequestCenterItemVM, openChat: Boolean, answer: (String) -> Observable<Boolean>) {
        val opponent = (item.group as? IOneToOneChatChannel)?.opponent ?: return
        compositeDisposable.add(socialFeature.getRelationshipStatus(opponent.dream11UserId)
            .flatMap { answer(it.user.userGuid.orEmpty()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { data?.callback?.showHideProgressBar(true) }
            .doFinally { data?.callback?.showHideProgressBar(false) }
            .subscribe({ done ->
                if (done) {
                    pageVM?.items?.remove(item)
                }
                if (openChat) {
                    onRequestClicked(item.group.channelUrl)
                }
            }, { data?.callback?.showErrorMessage(socialFeature.mapError(it)) }))
    }

    private fun source(): String = data?.source.orEmpty()
}
