/*
 * Runs a bottom sheet that asks whether to block a user. Confirming shows progress, sends the
 * block request through socialFeature off the main thread and records a "yes" event. Cancelling
 * records "cancel" instead. Success, error and cancel all post the same ViewEvent with requestCode
 * and a null payload. Success and error also hide the progress bar and report to the optional
 * listener.
 */
package app

import analytics.OtherUserIdProperty as TargetUserId
import analytics.SourceProperty
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import common.NonUiContext
import common.SafeExecutor
import common.SocialFeature
import common.UserActionResultCallback as BlockUserListener
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.BlockUserVM as BlockUserBottomSheetState
import o.Selection as UserSelection

class PaytmPaymentHandler(
    val socialFeature: SocialFeature,
    private val listener: BlockUserListener?
) : NonUiContext<BlockUserBottomSheetState>(),
    BlockUserBottomSheetState.Callbacks {

    /**
     * These getters cast flowState again on every read, so a flow state of any other type throws
     * ClassCastException.
     */
    val userId: Int get() = (flowState as BlockUserBottomSheetFlowState).userId

    val guid: String get() = (flowState as BlockUserBottomSheetFlowState).gUid

    val source: String get() = (flowState as BlockUserBottomSheetFlowState).source

    val teamName: String get() = (flowState as BlockUserBottomSheetFlowState).teamName

    companion object {
        val requestCode = 1
    }

    override fun initializeVM() = createBlockUserState()

    fun createBlockUserState() = BlockUserBottomSheetState(userId, teamName, this)

    /**
     * The "yes" event is reported as soon as the request starts, before its result is known.
     */
    override fun onConfirmed(index: Int) {
        showHideProgressBar(true)
        blockUser(index, guid)
        reportEvent("yes")
    }

    override fun onCancelled() {
        postViewEvent(ViewEvent(requestCode, null))
        reportEvent("cancel")
    }

    /**
     * Makes a call to block the user with [index] and [guid]
     */
    fun blockUser(index: Int, guid: String) {
        // The request runs on the io scheduler and its callbacks run on the main thread, because
        // they update the progress bar and post view events.
        compositeDisposable.add(
            socialFeature.block(index, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBlockSuccess, this::onBlockError)
        )
    }

    /**
     * Handler for successful response of block user call
     */
    fun onBlockSuccess(data: BlockMutation.Data) {
        showHideProgressBar(false)
        postViewEvent(ViewEvent(requestCode, null))
        // If blockV2 is null, the sheet still closes but the listener gets no status or message.
        data.blockV2?.let {
            listener?.onConnectionStatusUpdate(it.status)
            listener?.onSuccess(it.message)
        }
    }

    /**
     * Handler for error response of block user call
     */
    fun onBlockError(t: Throwable) {
        showHideProgressBar(false)
        postViewEvent(ViewEvent(requestCode, null))
        // The raw Throwable is first mapped by socialFeature.mapError, and the mapped value is
        // what the listener receives.
        listener?.onError(socialFeature.mapError(t))
    }

    fun reportEvent(selection: String?) {
        // A null selection is sent as an empty string through orEmpty.
        SafeExecutor.execute {
            socialFeature.trackEvent(
                BlockUserEvent(
                    TargetUserId(userId.toString()),
                    UserSelection(selection.orEmpty()),
                    SourceProperty(source)
                )
            )
        }
    }
}
