/*
 * Social analytics helpers: runAnalytics hands a task to TaskRunner, and the unfollow tracker
 * builds one UnfollowDialogClicked event and passes it to SocialFeature.logEvent.
 */
package o

import com.app.dream11.model.NewEvents
import common.SocialFeature
import common.TaskRunner

/** Runs an analytics task off the caller's thread. */
fun runAnalytics(task: Runnable) = TaskRunner.run { task.run() }

/** Logs the answer given in the unfollow confirmation dialog. */
fun trackUnfollowDialogClick(socialFeature: SocialFeature, action: String, source: String?, otherUserId: Long?, status: String?) {
    // Nullable arguments go to addProperty as they are, with no filtering here.
    socialFeature.logEvent(
        NewEvents("UnfollowDialogClicked")
            .addProperty("action", action)
            .addProperty("source", source)
            .addProperty("other_user_id", otherUserId)
            .addProperty("connectionStatus", status)
    )
}
