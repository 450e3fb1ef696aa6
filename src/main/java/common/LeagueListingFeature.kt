package common

import com.app.dream11.core.factory.ServiceFactory
import core.AppController

/**
 * The league listing side of the app: errors of league calls, and what a contest's React page is
 * opened with (the game's dream-team view, the app version, the session tokens, onboarding state).
 */
class LeagueListingFeature {
    private val prefs: AppPreferences
        get() = ServiceFactory.getInstance().getDevice().database.prefs

    /** Whether the game of this slug shows the dream team; false for an unknown game. */
    fun dreamTeamEnabled(site: String): Boolean =
        ServiceFactory.getInstance().gameConfigService.get().getGameConfigs().firstOrNull { it.wlsSlug == site }?.isDreamTeamEnabled ?: false

    fun appVersionName(): String {
        val app = ServiceFactory.getInstance().application
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun accessToken(): String = prefs.getString("access_token", "") ?: ""

    fun refreshToken(): String = prefs.getString("refresh_token", "") ?: ""

    val isOnBoarding: Boolean
        get() = AppFeature().isOnBoarding()

    /** The screen in front, as the analytics events name it. */
    val activeScreenNameForCLEvents: String?
        get() = AppController.getCurrentScreen()

    /** The error shown for a failed league call (the chat window's relation lookup uses it). */
    fun mapError(throwable: Throwable?): ErrorResult = ErrorResult(throwable?.message ?: "Something went wrong")
}
