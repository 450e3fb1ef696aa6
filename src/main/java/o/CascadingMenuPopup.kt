package o

import com.app.dream11.model.NewEvents

/**
 * The recommended-profiles carousel's position data: where it is shown (source) and the social
 * feature its view events are logged through (CascadingMenuPopupHorizPositionClosure logs
 * "RecommendedProfilesViewed" with it).
 */
class CascadingMenuPopup {
    class HorizPosition(private val source: String, val socialFeature: SocialEvents) {
        fun getSource(): String = source
    }

    /** Logs the social feature's analytics events. */
    fun interface SocialEvents {
        fun logEvent(event: NewEvents)
    }
}
