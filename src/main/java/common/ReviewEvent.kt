/*
 * Wraps the in-app review outcome so it is sent as an "in_app_review" event carrying isSuccess.
 */
package common

import com.app.dream11.model.NewEvents

/** Whether the in-app review flow completed. */
class ReviewResult(val isSuccess: Boolean)

/** The in-app review's outcome as an app event. */
class ReviewEvent(result: ReviewResult) : NewEvents("in_app_review") {
    init {
        addProperty("isSuccess", result.isSuccess)
    }
}
