/*
 * Fronts a DeepLinkManager built lazily from the data holder's provider. Game lookups pass
 * straight through. The automation flags wait in two nullable fields and reach the manager only on
 * commit.
 */
package common

import com.app.dream11.model.DataHolderFactory
import org.json.JSONObject
import java.net.URI

/**
 * Links and games through the app's deep-link manager: a link's game, the game ids and slugs, and
 * the automation settings a test device sets (flags and experiments are applied on [commit]).
 */
class DeepLinkingFeature {
    private val manager by lazy { DeepLinkManager(DataHolderFactory.getInstance().provider, RepositoryProvider()) }

    /**
     * Null means not set since the last commit, and commit then skips it.
     */
    private var latestFlagValues: Boolean? = null
    private var mockDrsExperiments: Boolean? = null

    /** The invite code the last link carried ("" when none). */
    val referralCode: String
        get() = manager.getRefInviteCode() ?: ""

    /** The game id of a sport slug; null when the app has no such game. */
    fun getGameIdForSport(sport: String): String? = manager.getWlsIdForGame(sport)

    /** The active game's id; null while no game is active. */
    fun getDefaultGameId(): String? = manager.getActiveWlsId()

    fun getGameId(uri: URI): String = manager.resolveGameId(uri)

    fun getSlug(gameId: String): String = manager.getWlsSlug(gameId)

    /** The device id the automation run names (stored at once). */
    fun setDevice(device: String) {
        manager.saveDeviceId(device)
    }

    fun setLatestFlagValues(latest: Boolean) {
        latestFlagValues = latest
    }

    fun setMockDRSExperiments(mock: Boolean) {
        mockDrsExperiments = mock
    }

    /** Applies the settings set since the last commit: fetch the latest flags (or clear them), reload mock experiments. */
    fun commit() {
        // A set flag is passed on with whichever value it holds. Both fields are then reset, so a
        // second commit without new setter calls does nothing.
        latestFlagValues?.let { manager.fetchFlagsIf(it) }
        if (mockDrsExperiments == true) {
            // Mock experiments are applied only when set to true; false and unset are both
            // ignored.
            manager.applyMockDrsExperiments(JSONObject().put("getMockDRSExperiments", 1))
        }
        latestFlagValues = null
        mockDrsExperiments = null
    }
}
