/*
 * On run, sends one UnblockClicked event through the presenter's social feature, built from the
 * presenter's current user profile.
 */
package o

import com.app.dream11.model.NewEvents

/** Logs the follow button's "UnblockClicked" with the profile's relation, source, slot and other user. */
class UnblockClickLogger(private val presenter: FollowButtonPresenter) : Runnable {
    override fun run() {
        // The profile is read when run() is called; if the profile or any step of a chain is null,
        // that property's value is null.
        val profile = presenter.userProfile()
        presenter.getSocialFeature().logEvent(
            NewEvents("UnblockClicked")
                .addProperty("connectionStatus", profile?.connection()?.status())
                .addProperty("source", profile?.profileSource())
                .addProperty("slotPosition", profile?.slotPosition())
                .addProperty("other_user_id", profile?.otherUserId())
                .addProperty("other_user_type", profile?.userType()?.rawValue)
        )
    }
}
