/*
 * Reads every value at call time through the shared service factory: game settings from the game
 * config service, the version from the package manager, and tokens and the streaming height from
 * the device's preferences.
 */
package common

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.DataHolderFactory
import o.BaseFeature

/**
 * The league listing side of the app: errors of league calls, and what a contest's React page is
 * opened with (the game's dream-team view, the app version, the session tokens, onboarding state);
 * errors, onboarding and the screen in front are the feature base's (o.BaseFeature).
 */
class LeagueListingFeature : BaseFeature(DataHolderFactory.getInstance().provider, ServiceFactory.getInstance().serviceProvider) {
    /**
     * This is a getter, so each use reaches the device's current preferences.
     */
    private val prefs: AppPreferences
        get() = ServiceFactory.getInstance().getDevice().database.prefs

    /** Whether the game of this slug shows the dream team; false for an unknown game. */
    fun dreamTeamEnabled(site: String): Boolean =
        ServiceFactory.getInstance().gameConfigService.get().getGameConfigs().firstOrNull { it.wlsSlug == site }?.isDreamTeamEnabled ?: false

    fun appVersionName(): String {
        val app = ServiceFactory.getInstance().application
        // A missing version name comes back as an empty string.
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    /**
     * A missing token reads as an empty string, never null.
     */
    fun accessToken(): String = prefs.getString("access_token", "") ?: ""

    fun refreshToken(): String = prefs.getString("refresh_token", "") ?: ""

    /** The video height the user picked last on a streaming-quality sheet, 0 before any pick. */
    fun selectedHeight(): Int = prefs.getInt(SELECTED_HEIGHT, 0)

    fun setSelectedHeight(height: Int) = prefs.putInt(SELECTED_HEIGHT, height)

    private companion object {
        // The same key is used for reading and writing, so a saved height such as 720 is what
        // selectedHeight returns next.
        const val SELECTED_HEIGHT = "streaming_quality_height"
    }
}
