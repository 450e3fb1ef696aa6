/*
 * Drives a follow button through a FollowUnfollowVM, which holds the shown status, and a
 * UserProfile from setUserProfile, which holds the other user's connection. A click reaches
 * onViewEvent, which logs it from the profile's status and then posts a view event or calls
 * performFollowAction. That sets a provisional status on the view model, runs the request off the
 * main thread and handles the answer on it. Success goes through onViewData and onConnectionStatus
 * to profile and view model, then showEvent logs it; failure goes through onFailure or re-applies
 * the profile status. Pushed statuses from callback also pass through onConnectionStatus.
 */
package o

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import analytics.ConnectionStatusProperty
import analytics.ErrorMessageProperty
import analytics.FollowButtonClient
import analytics.OtherUserIdProperty
import analytics.OtherUserTypeProperty
import analytics.SlotPositionProperty
import analytics.SourceProperty
import analytics.StatusProperty
import analytics.UserIdViewedProperty
import common.ConnectionResult
import common.ErrorResult
import common.SocialFeature
import common.ViewEvent
import shared.UiSchedulers
import shared.WorkerSchedulers

class FollowButtonPresenter(private val socialFeature: SocialFeature) : CustomViewBasePresenter<Any>(), FollowUnfollowVM.Listener {
    /**
     * Null until setUserProfile runs; every read uses safe calls, so an unset profile yields
     * UNKNOWN, -1, empty or null defaults instead of failing.
     */
    private var userProfile: UserProfile? = null

    /**
     * Returns a FollowUnfollowVM; the pageVM casts elsewhere expect that type, and a null pageVM
     * turns those view-model updates into no-ops.
     */
    override fun initializeVM(): Any = createViewModel()

    fun getSocialFeature() = socialFeature

    fun userProfile() = userProfile

    fun createViewModel(): FollowUnfollowVM = FollowUnfollowVM(this)

    /**
     * Order matters: the click is logged first, while the profile still holds the pre-click
     * status, so the event name reflects what the user tapped. Following or both-way following
     * posts event 1, blocking posts 3, blocked-by posts 4, and any other status calls the follow
     * request.
     */
    override fun onViewEvent(followUnFollowVM: FollowUnfollowVM) {
        handleFollowAction()
        // Branches on the view model's status, which can differ from the profile's once
        // updateStatus has set a provisional one.
        if (isFollowingStatus(followUnFollowVM.status().get())) {
            postViewEvent(ViewEvent(1, null))
        } else if (followUnFollowVM.status().get() == SocialHelper.ConnectionStatus.BLOCK) {
            postViewEvent(ViewEvent(3, null))
        } else if (followUnFollowVM.status().get() == SocialHelper.ConnectionStatus.BLOCKED_BY) {
            postViewEvent(ViewEvent(4, null))
        } else {
            performFollowAction()
        }
    }

    /**
     * Picks the click event from the profile's status through SocialHelper.getClickAction,
     * defaulting to UNKNOWN. An unfollow click sends a typed event with -1 and empty-string
     * defaults, and an unblock click goes to UnblockClickLogger. Every other name is logged as a
     * generic event whose missing values stay null.
     */
    private fun handleFollowAction() {
        runAnalytics {
            val eventName = SocialHelper.getClickAction(userProfile()?.connection()?.status() ?: SocialHelper.ConnectionStatus.UNKNOWN)
            if (eventName.equals("UnfollowButtonClicked", ignoreCase = false)) {
                val statusProperty = ConnectionStatus(userProfile()?.connection()?.status()?.name ?: "")
                val sourceProperty = ClickSource(userProfile()?.profileSource() ?: "")
                val slotPositionProperty = SlotPosition(userProfile()?.slotPosition()?.toInt() ?: -1)
                val otherUserIdProperty = OtherUserId(userProfile()?.otherUserId()?.toLong() ?: -1L)
                val otherUserTypeProperty = OtherUserType(userProfile()?.userType()?.rawValue ?: "")
                getSocialFeature().trackEvent(
                    UnfollowButtonClickedEvent(
                        statusProperty, otherUserIdProperty, otherUserTypeProperty, slotPositionProperty, sourceProperty
                    )
                )
            } else if (eventName.equals("UnblockClicked", ignoreCase = false)) {
                runAnalytics(UnblockClickLogger(this))
            } else {
                getSocialFeature().logEvent(
                    NewEvents(eventName)
                        .addProperty("connectionStatus", userProfile()?.connection()?.status())
                        .addProperty("source", userProfile()?.profileSource())
                        .addProperty("slotPosition", userProfile()?.slotPosition())
                        .addProperty("other_user_id", userProfile()?.otherUserId())
                        .addProperty("other_user_type", userProfile()?.userType()?.rawValue)
                )
            }
        }
    }

    /**
     * Logs the answer to the unfollow confirmation: true sends "Yes, Unfollow" and false sends
     * "No", along with the profile's source, other user id and status name, any of which may be
     * null. No status is changed here.
     */
    fun showUnfollowDialog(unfollowed: Boolean) {
        runAnalytics {
            val action = if (unfollowed) "Yes, Unfollow" else "No"
            val source = userProfile()?.profileSource()
            val otherUserId = userProfile()?.otherUserId()?.toLong()
            userProfile()?.userType()?.rawValue
            val statusName = userProfile()?.connection()?.status()?.name
            trackUnfollowDialogClick(getSocialFeature(), action, source, otherUserId, statusName)
        }
    }

    /**
     * onViewEvent reaches this for any status other than following, blocking or blocked-by; being
     * public, it can also be called directly.
     */
    fun performFollowAction() {
        // Sets the view status before the request completes, mapped from the current profile
        // status. The profile itself is only changed once a result or an error arrives.
        updateStatus(userProfile?.connection()?.status())
        // A missing profile sends UNKNOWN and an empty user id instead of skipping the call. The
        // request runs on a worker thread and the results are delivered on the UI thread.
        socialFeature.follow(
            userProfile?.connection()?.status() ?: SocialHelper.ConnectionStatus.UNKNOWN,
            userProfile?.connection()?.userId() ?: ""
        ).subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe(
                {
                    // Success path: the result's status replaces both the profile's and the view
                    // model's, then a success event is logged.
                    onViewData(it)
                },
                {
                    // A real failure logs a failed follow event and restores the view status from
                    // the profile. An ignorable one re-applies the profile's own status instead.
                    if (!isIgnorableError(it)) {
                        onFailure(it)
                    } else {
                        userProfile?.let { profile ->
                            onConnectionStatus(profile.connection().status())
                        }
                    }

                    // Runs for both kinds of error, so the profile listener hears about ignorable
                    // errors too.
                    userProfile?.listener()?.onError(socialFeature.mapError(it))
                })

    }

    /**
     * Returns the callback object below, not the profile; it is set at construction and is never
     * null afterwards.
     */
    fun getUserProfileOrNull(): SocialCallback? {
        return callback
    }

    /**
     * The same callback instance is returned on every call. Status pushes update both the profile
     * and the view.
     */
    private val callback = object : SocialCallback {
        override fun onStatus(status: MyConnectionStatus) {
            userProfile()?.listener()
            // The pushed MyConnectionStatus is mapped to a ConnectionStatus before it is written
            // to profile and view model.
            onConnectionStatus(SocialHelper.toConnectionStatus(status))
        }

        override fun onMessage(message: String) {
            // Messages and errors go to the profile's listener and are dropped when either the
            // profile or its listener is missing.
            userProfile()?.listener()?.onMessage(message)
        }

        override fun onError(error: ErrorResult) {
            userProfile()?.listener()?.onError(error)
        }
    }

    /**
     * Only an ErrorModel whose msgCode equals one of the two social ignore codes counts as
     * ignorable; any other throwable is a real failure.
     */
    private fun isIgnorableError(e: Throwable): Boolean {
        if (e is ErrorModel) {
            if (e.getError().msgCode == AppConstants.SOCIAL_IGNORED_ERROR_CODE
                || e.getError().msgCode == AppConstants.SOCIAL_IGNORED_STATUS_ERROR_CODE
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A null status changes nothing; otherwise the view model gets SocialHelper.reverseStatus of
     * it, while the profile keeps its old status until an answer arrives.
     */
    fun updateStatus(status: SocialHelper.ConnectionStatus?) {
        status?.let {
            (pageVM as FollowUnfollowVM?)?.status()?.set(SocialHelper.reverseStatus(it))
        }
    }

    /**
     * Unlike updateStatus, this writes the raw profile status without mapping it, and it writes
     * null when there is no profile.
     */
    fun refreshConnectionStatus() {
        (pageVM as FollowUnfollowVM?)?.let {
            it.status()?.set(userProfile()?.connection()?.status())
        }
    }

    /**
     * A success result updates both the profile and the view, then logs a successful follow event
     * for the new status.
     */
    fun onViewData(data: ConnectionResult?) {
        // A null result maps to a null status, which onConnectionStatus writes to both profile and
        // view model before the success event is logged.
        val socialConnection = data?.let { SocialHelper.toConnectionStatus(it.status) }
        onConnectionStatus(socialConnection)
        if (userProfile?.listener() != null && data != null) {
            data.status
        }
        showEvent(true, null)
    }

    /**
     * Keeps the profile's connection and the view status in step. A null status is written to
     * both.
     */
    internal fun onConnectionStatus(status: SocialHelper.ConnectionStatus?) {
        userProfile?.connection()?.setStatus(status)
        (pageVM as FollowUnfollowVM?)?.status()?.set(status)

    }

    /**
     * The event name comes from the mapped current status, so this must run after
     * onConnectionStatus. Typed tracking uses -1 and empty strings for missing profile values,
     * while the generic log passes them as null.
     */
    private fun showEvent(status: Boolean, error: String?) {
        runAnalytics {
            // With no profile, UNKNOWN is what gets reversed.
            val connectionStatus = SocialHelper.reverseStatus(userProfile()?.connection()?.status() ?: SocialHelper.ConnectionStatus.UNKNOWN)
            val eventName = SocialHelper.getClientAction(connectionStatus)
            if (eventName == "FollowButtonClient") {
                val statusProperty = ConnectionStatusProperty(connectionStatus.name)
                val sourceProperty = SourceProperty(userProfile()?.profileSource() ?: "")
                val slotPositionProperty = SlotPositionProperty(userProfile()?.slotPosition()?.toInt() ?: -1)
                // The id is sent as text: 42 becomes "42", and a missing id becomes "-1".
                val otherUserIdProperty = OtherUserIdProperty((userProfile()?.otherUserId()?.toLong() ?: -1L).toString())
                val otherUserTypeProperty = OtherUserTypeProperty(userProfile()?.userType()?.rawValue ?: "")
                // The success flag goes out as the text "true" or "false".
                val statusFlagProperty = StatusProperty(status.toString())
                val errorMessageProperty = ErrorMessageProperty(error ?: "")
                // Left null, not empty, when the profile or its id is missing.
                val otherUserIdTextProperty = userProfile()?.otherUserId()?.toString()?.let {
                    UserIdViewedProperty(it)
                }
                getSocialFeature().trackEvent(
                    FollowButtonClient(
                        statusProperty, errorMessageProperty, otherUserIdProperty, otherUserTypeProperty,
                        slotPositionProperty, sourceProperty, statusFlagProperty, otherUserIdTextProperty
                    )
                )
            } else {
                getSocialFeature().logEvent(
                    NewEvents(eventName)
                        .addProperty("connectionStatus", connectionStatus)
                        .addProperty("source", userProfile()?.profileSource())
                        .addProperty("slotPosition", userProfile()?.slotPosition())
                        .addProperty("other_user_id", userProfile()?.otherUserId())
                        .addProperty("other_user_type", userProfile()?.userType()?.rawValue)
                        .addProperty("status", status)
                )
            }
        }

    }

    /**
     * Logs first, then resets the view from the profile status, which this path leaves untouched.
     */
    fun onFailure(e: Throwable?) {
        // A null throwable or message becomes an empty error property in the typed event; the
        // generic event carries no error at all.
        showEvent(false, e?.message)
        refreshConnectionStatus()
    }

    /**
     * This is the only place the profile is assigned. Until it is called, every profile lookup
     * yields null and the view model is not filled in.
     */
    fun setUserProfile(data: UserProfile) {
        // Also sets the view model's follow flag, raw status and name, with an empty name when the
        // component name is null; with no pageVM, only the profile is stored.
        userProfile = data
        (pageVM as FollowUnfollowVM?)?.flag()?.set(data.isFollowing())
        (pageVM as FollowUnfollowVM?)?.status()?.set(data.connection().status())
        (pageVM as FollowUnfollowVM?)?.setName(data.getComponentName() ?: "")
    }

    companion object {
        @JvmStatic
        fun isFollowingStatus(status: SocialHelper.ConnectionStatus?): Boolean {
            return status == SocialHelper.ConnectionStatus.FOLLOWING || status == SocialHelper.ConnectionStatus.BOTH
        }
    }
}
