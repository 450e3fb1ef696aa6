/*
 * Reads the signed-in user's data and the game list on demand from ServiceFactory's services,
 * caching nothing, so each call reflects the currently stored values.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import common.AppPreferences

/** The signed-in user's own profile data (the stored session) and the app's games, for the profile pages. */
class ProfileDataProvider {
    /**
     * A getter, so prefs is looked up again through ServiceFactory on every access.
     */
    private val prefs: AppPreferences
        get() = ServiceFactory.getInstance().getDevice().database.prefs

    /**
     * Returns 0 when no user_id is stored, and isSelfUser(0) is then true.
     */
    fun getSelfUserId(): Int = prefs.getInt("user_id", 0)

    fun isSelfUser(userId: Int): Boolean = userId == getSelfUserId()

    /** The slugs of the app's games. */
    fun getSites(): ArrayList<String> =
        ArrayList(ServiceFactory.getInstance().gameConfigService.get().getGameConfigs().getGames().map { it.getWLSSlug() })

    fun getCurrentSlug(): String = core.AppController().getSelectedSlug()

    fun getCurrentUser(): CurrentUser = CurrentUser(getSelfUserId(), prefs.getTeamName() ?: "", appVersion())

    private fun appVersion(): String {
        val app = ServiceFactory.getInstance().application
        // A null versionName becomes the empty string, as does a null team name in getCurrentUser.
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    /** The signed-in user: id, team name and the app version it runs. */
    class CurrentUser(private val userId: Int, private val teamName: String, private val appVersion: String) {
        fun getUserId(): Int = userId

        fun getUserTeamName(): String = teamName

        fun getAppVersion(): String = appVersion
    }
}
