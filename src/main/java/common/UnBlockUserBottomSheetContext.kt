/*
 * Runs an unblock-user bottom sheet: it builds the sheet's view model from the flow state and, as
 * that model's listener, handles cancel, option selection and unblock. Each of these three actions
 * posts a dismiss event carrying REQUEST_CODE and records a confirmation event. The two network
 * actions run on the IO scheduler, deliver on the main thread, and report status, message or
 * mapped error to the optional callback. Their subscriptions are held in compositeDisposable.
 */
package common

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import analytics.ConnectionStatusProperty
import analytics.OtherUserIdProperty
import analytics.SourceProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnBlockUserBottomSheetContext(
    val socialFeature: SocialFeature,
    private val callback: UnblockCallback?
) : NonUiContext<Any>(), UnBlockUserBottomSheetVM.Listener {

    companion object {
        /** Code carried by the event that closes the bottom sheet. */
        val REQUEST_CODE = 1
    }

    override fun initializeVM(): Any {
        return createViewModel()
    }

    fun createViewModel(): UnBlockUserBottomSheetVM {
        // The view model receives user id, guid and team name read from the flow state, with this
        // context as its listener.
        return UnBlockUserBottomSheetVM(getUserId2(), getGuid(), getTeamName(), this)
    }

    override fun onCancel() {
        postViewEvent(DismissEvent(REQUEST_CODE, null))
        trackConfirmation("cancel")
    }

    override fun onOptionSelected(type: Int) {
        // The sheet is dismissed right after subscribing, so the result arrives after it closes
        // and reaches the caller only through callback.
        compositeDisposable.add(
            socialFeature.updateStatus(type, getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        )
        postViewEvent(DismissEvent(REQUEST_CODE, null))
        trackConfirmation("yes")
    }

    override fun onUnblock(userGuid: String) {
        // Success goes through handleFollowSuccess, so unblocking also records a follow click;
        // failures share onError with onOptionSelected.
        compositeDisposable.add(
            socialFeature.unblockUser(userGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleFollowSuccess(it) }, { onError(it) })
        )
        postViewEvent(DismissEvent(REQUEST_CODE, null))
        trackConfirmation("UnblockAndFollow")
    }

    private fun handleFollowSuccess(data: ConnectionResult) {
        onSuccess(data)
        trackFollowClick()
    }

    fun onSuccess(data: ConnectionResult) {
        callback?.onStatusChanged(data.status)
        // A null message becomes an empty string, so onMessage never receives null.
        callback?.onMessage(data.message ?: "")
    }

    fun onError(throwable: Throwable) {
        // The raw throwable is passed through socialFeature.mapError before reaching the callback.
        callback?.onError(socialFeature.mapError(throwable))
    }

    fun getUserId2(): Int {
        // These getters cast flowState and throw if it is not an UnBlockUserBottomSheetFlowState.
        return (flowState as UnBlockUserBottomSheetFlowState).userId
    }

    fun getGuid(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).gUid
    }

    fun getSource(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).source
    }

    fun getTeamName(): String {
        return (flowState as UnBlockUserBottomSheetFlowState).teamName
    }

    private fun trackFollowClick() {
        SafeExecutor.execute {
            val eventName = SocialHelper.getClickAction(SocialHelper.ConnectionStatus.FOLLOW)
            // The comparison is case-sensitive. Both branches record BLOCK as the connection
            // status with the same source and other user id, but one sends a typed event while the
            // other builds a NewEvents.
            if (eventName.equals("UnfollowButtonClicked", ignoreCase = false)) {
                socialFeature.trackEvent(
                    ConnectionStatusEvent(
                        ConnectionStatusProperty(MyConnectionStatus.BLOCK.rawValue),
                        OtherUserIdProperty(getUserId2().toString()),
                        source = SourceProperty(getSource())
                    )
                )
            } else {
                val event = NewEvents(eventName)
                    .addProperty("connectionStatus", MyConnectionStatus.BLOCK.rawValue)
                    .addProperty("source", getSource())
                    .addProperty("other_user_id", getUserId2())
                socialFeature.logEvent(event)
            }
        }
    }

    fun trackConfirmation(selection: String) {
        SafeExecutor.execute {
            // The selection is "cancel", "yes" or "UnblockAndFollow", depending on which listener
            // method called this.
            val events = NewEvents("ConfirmationPopup")
            events.addProperty("other_user_id", getUserId2())
            events.addProperty("selection", selection)
            events.addProperty("source", getSource())
            events.addProperty("confirmation_type", "unblock_user")
            socialFeature.trackEvent(events)
        }
    }
}
