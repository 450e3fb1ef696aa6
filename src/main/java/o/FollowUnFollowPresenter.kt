/*
 * Data comes in through setData, which seeds the view model's name and relation, and goes out
 * through the social feature's follow, unfollow and updateStatus calls. A tap is routed by the
 * relation the view model holds at that moment, so the shown state decides what is sent. Every
 * server call goes through change, which runs it off the main thread, delivers the result on the
 * main thread and keeps the subscription in compositeDisposable. Results of those calls and of the
 * unblock sheet both end up in unblockCallback, which updates the view model and shows messages
 * through the data's listener.
 */
package o

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.social.SocialHelper
import common.ConnectionResult
import common.ErrorResult
import common.SocialFeature
import common.UnblockCallback
import common.ViewEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The follow button's presenter (FollowUnFollowComponent): the button shows the relation with the
 * user of [data]; a tap follows, or asks the view to confirm an unfollow (event 1), to open the
 * unblock sheet (3) or to say the user's privacy forbids it (4). Changes go to the server through
 * the social feature and their answer becomes the shown relation.
 */
class FollowUnFollowPresenter(private val socialFeature: SocialFeature) : CustomViewBasePresenter<FollowUnFollowPageVM>(),
    FollowUnFollowPageVM.Listener {

    /**
     * Null until setData runs. With no data, follow and unfollow send an empty guid and
     * unblockUser returns early.
     */
    var data: FollowUnFollowData? = null
        private set

    override fun initializeVM(): FollowUnFollowPageVM = FollowUnFollowPageVM(this)

    /**
     * The view model must exist before this call for the name and status to show. If pageVM is
     * null, only data is stored and the button keeps its old state.
     */
    fun setData(data: FollowUnFollowData) {
        this.data = data
        pageVM?.name = data.subtitle
        pageVM?.setStatus(SocialHelper.toConnectionStatus(data.status))
    }

    /**
     * FOLLOWING or BOTH posts event 1 to confirm an unfollow, BLOCK posts event 3 and BLOCKED_BY
     * posts event 4, all with no payload. Any other known status follows at once through change.
     */
    override fun onButtonClicked() {
        when (pageVM?.status?.get()) {
            SocialHelper.ConnectionStatus.FOLLOWING, SocialHelper.ConnectionStatus.BOTH -> postViewEvent(ViewEvent(1, null))
            SocialHelper.ConnectionStatus.BLOCK -> postViewEvent(ViewEvent(3, null))
            SocialHelper.ConnectionStatus.BLOCKED_BY -> postViewEvent(ViewEvent(4, null))
            // A null view model or an UNKNOWN relation sends nothing, so taps made before the
            // relation is known are lost.
            null, SocialHelper.ConnectionStatus.UNKNOWN -> Unit
            else -> change(socialFeature.follow(userGuid()))
        }
    }

    /** The unfollow dialog's answer: a confirmed one unfollows the user. */
    fun followUnFollow(confirmed: Boolean) {
        // Only the dialog's confirmation reaches the server; a declined dialog changes nothing.
        if (confirmed) {
            change(socialFeature.unfollow(userGuid()))
        }
    }

    /** Unblocks the user (only unblocks) when they are blocked. */
    fun unblockUser() {
        // Unblocking sends the numeric id held in blockType together with the guid. It runs only
        // while the shown relation is BLOCK, so a call that arrives after the relation has changed
        // does nothing.
        val userId = data?.blockType ?: return
        if (pageVM?.status?.get() == SocialHelper.ConnectionStatus.BLOCK) {
            change(socialFeature.updateStatus(userId, userGuid()))
        }
    }

    /** What the unblock sheet reports back: the new relation, the server's message, or the failure. */
    val unblockCallback: UnblockCallback = object : UnblockCallback {
        override fun onStatusChanged(status: MyConnectionStatus) {
            pageVM?.setStatus(SocialHelper.toConnectionStatus(status))
        }

        override fun onMessage(message: String) {
            // With no data or no message listener, the message is dropped.
            data?.messageListener?.showMessage(message)
        }

        override fun onError(error: ErrorResult) {
            // Errors are shown as their message text, through the same listener as successes.
            data?.messageListener?.showMessage(error.message())
        }
    }

    /**
     * Null data or a null user id gives "", which follow and unfollow still send.
     */
    private fun userGuid(): String = data?.blockedUser?.userId.orEmpty()

    /**
     * On success the new status is applied first and then the message, with a missing message
     * shown as "". On failure the social feature maps the throwable into an ErrorResult. Both
     * paths run on the main thread because they touch the view model.
     */
    private fun change(request: Observable<ConnectionResult>) {
        compositeDisposable.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                unblockCallback.onStatusChanged(it.status)
                unblockCallback.onMessage(it.message.orEmpty())
            }, { unblockCallback.onError(socialFeature.mapError(it)) }))
    }
}
