/*
 * A Function0, so it can be passed where Kotlin expects () -> Unit. Each invoke builds and logs a
 * fresh event, so calling it twice logs twice.
 */
package o

import com.app.dream11.model.NewEvents

class RecommendedProfilesViewedLogger(
    private val lastPos: Int,
    private val profilePresenter: RecommendedProfilePresenter
) : Function0<Unit> {
    /**
     * Runs when invoked and logs one view event carrying the last slot position and the source.
     */
    override fun invoke() {
        val event = NewEvents("RecommendedProfilesViewed")
            .addProperty("slotPosition", lastPos)
            .addProperty("source", profilePresenter.getContestId())
        profilePresenter.socialFeature.logEvent(event)
    }
}
