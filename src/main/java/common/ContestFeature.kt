/*
 * Reads the contest screens' remote switches and the active game id from the service graph on
 * every call. Nothing is cached here, so each value reflects the feature store at the moment it is
 * read.
 */
package common

import com.app.dream11.core.factory.ServiceFactory

/**
 * The contest screens' switches JS gets with a contest's params: the active game and the remote
 * switches of the contest video (server-side / client-side ads, ad UI, the ad SDK, watch-live).
 */
class ContestFeature {
    /**
     * Looked up through ServiceFactory on each access, so the app service must already be injected
     * before any switch is read.
     */
    private val features: FeatureStore
        get() = ServiceFactory.getInstance().appService.get().getFeatureStore()

    /** The active game's id ("1" while no game is chosen). */
    val gameId: String
        get() = ServiceFactory.getInstance().gameConfigService.get().activeGameConfig?.wlsId ?: "1"

    fun freeContestSsai(): Boolean = features.getBoolean("free_contest_ssai_enabled", false)

    fun freeContestAdUi(): Boolean = features.getBoolean("free_contest_ad_ui_enabled", false)

    fun paidContestSsai(): Boolean = features.getBoolean("paid_contest_ssai_enabled", false)

    fun paidContestAdUi(): Boolean = features.getBoolean("paid_contest_ad_ui_enabled", false)

    /**
     * Reads as an empty string while the switch is not set.
     */
    fun daiSdkType(): String = features.getString("dai_sdk_type", "")

    fun csaiEnabled(): Boolean = features.getBoolean("csai_enabled", false)

    /** Whether the match can be watched live in the app. */
    val isWatchLiveAvailable: Boolean
        get() = features.getBoolean("is_watch_live_available", false)

    /** Whether the match's live stream is on air now (remote switch "is_watch_live_playing"). */
    val isWatchLivePlaying: Boolean
        get() = features.getBoolean("is_watch_live_playing", false)
}
